// Stand-in for ARCore (com.google.ar.core): this machine has no AR camera; one camera frame of the session's scene. The camera looks straight down: screen pixel (x, y)
// is the floor point (x/1000, y/1000) in metres.
package com.google.ar.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Frame {
    private final List<Plane> planes;

    Frame(List<Plane> planes) { this.planes = new ArrayList<>(planes); }

    public <T extends Trackable> Collection<T> getUpdatedTrackables(Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Plane p : planes) if (type.isInstance(p)) out.add(type.cast(p));
        return out;
    }

    /** The planes under the screen point, nearest first. */
    public List<HitResult> hitTest(float x, float y) {
        List<HitResult> out = new ArrayList<>();
        for (Plane p : planes) {
            Pose at = Pose.makeTranslation(x / 1000f, p.getCenterPose().ty(), y / 1000f);
            if (p.isPoseInExtents(at)) out.add(new HitResult(p, at, 1.5f - at.ty()));
        }
        out.sort((a, b) -> Float.compare(a.getDistance(), b.getDistance()));
        return out;
    }
}
