/*
 * Defers a change to a weight timeline row's delete icon. Kind 0 shows the icon and any other kind
 * hides it, so the same class can schedule both steps on that holder.
 */
package io.belnenor.belnenor.Adapter;

public final class WeightTimeLineRunnable implements Runnable {
    public final AdapterWeightTimeLine.viewHolder holder;
    public final int kind;

    public WeightTimeLineRunnable(AdapterWeightTimeLine.viewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                AdapterWeightTimeLine.showDeleteIcon(holder);
                return;
            default:
                AdapterWeightTimeLine.hideDeleteIcon(holder);
        }
    }
}
