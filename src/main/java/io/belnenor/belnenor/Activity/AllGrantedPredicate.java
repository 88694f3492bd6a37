/*
 * Tests a raw object by casting it to a Map.Entry of String to Boolean and handing it to
 * ActivityPersonalInformation.isEntryGranted.
 */
package io.belnenor.belnenor.Activity;

import java.util.Map;
import java.util.function.Predicate;

public final class AllGrantedPredicate implements Predicate {
    @Override
    public final boolean test(Object object) {
        return ActivityPersonalInformation.isEntryGranted((Map.Entry<String, Boolean>) object);
    }
}
