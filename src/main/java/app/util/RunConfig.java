/*
 * Protobuf enum of run configurations; getNumber returns the wire number given to each constant,
 * from 0 to 2.
 */
package app.util;

import com.google.protobuf.Internal;

public enum RunConfig implements Internal.EnumLite {
    RUN_CONFIG_UNKNOWN(0),
    RUN_CONFIG_DEFAULT(1),
    RUN_CONFIG_CPU_GPU_OPENCL(2);

    public final int value;

    private RunConfig(int value2) {
        this.value = value2;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
