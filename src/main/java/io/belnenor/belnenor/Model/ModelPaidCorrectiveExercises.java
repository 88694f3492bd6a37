/*
 * Wraps a single corrective-exercise id String, which the constructor requires and
 * setCorrectiveexerciseid can later replace.
 */
package io.belnenor.belnenor.Model;

public class ModelPaidCorrectiveExercises {
    private String correctiveexerciseid;

    public ModelPaidCorrectiveExercises(String correctiveexerciseid) {
        this.correctiveexerciseid = correctiveexerciseid;
    }

    public String getCorrectiveexerciseid() {
        return correctiveexerciseid;
    }

    public void setCorrectiveexerciseid(String correctiveexerciseid) {
        this.correctiveexerciseid = correctiveexerciseid;
    }
}
