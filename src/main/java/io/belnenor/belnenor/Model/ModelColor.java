/*
 * Holds a color's String id and hex_code text; with only the default constructor, both stay null
 * until their setters run.
 */
package io.belnenor.belnenor.Model;

public class ModelColor {
    private String hex_code;
    private String id;

    public String getHex_code() {
        return this.hex_code;
    }

    public String getId() {
        return this.id;
    }

    public void setHex_code(String hex_code) {
        this.hex_code = hex_code;
    }

    public void setId(String id) {
        this.id = id;
    }
}
