/*
 * Holds one user comment: media and its type, first and last name, text, positive and negative
 * remarks, a registration time string and a float rating. It is built empty or in one step by the
 * nine-argument constructor, and getters return the fields unchanged.
 */
package io.belnenor.belnenor.Model;

public class ModelComment {
    /**
     * The capitalized field is reached through getNegativeComment and setNegativeComment like the
     * others.
     */
    private String NegativeComment;
    private String comment;
    private String firstName;
    private String lastName;
    private String media;
    private String mediaType;
    private String positiveComment;
    /**
     * Stored as passed with no range check, so 7.5 or -1 is kept as is.
     */
    private float rating;
    /**
     * Kept as text; converting it to a date is left to callers.
     */
    private String registerCommentUnix;

    /**
     * Eight String parameters come first, in the order media, mediaType, firstName, lastName,
     * comment, positiveComment, negativeComment, registerCommentUnix, then the float rating;
     * swapping positive and negative still compiles.
     */
    public ModelComment(String media, String mediaType, String firstName, String lastName, String comment, String positiveComment, String negativeComment, String registerCommentUnix, float rating) {
        this.media = media;
        this.mediaType = mediaType;
        this.firstName = firstName;
        this.lastName = lastName;
        this.comment = comment;
        this.positiveComment = positiveComment;
        this.NegativeComment = negativeComment;
        this.registerCommentUnix = registerCommentUnix;
        this.rating = rating;
    }

    public String getComment() {
        return this.comment;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getMedia() {
        return this.media;
    }

    public String getMediaType() {
        return this.mediaType;
    }

    public String getNegativeComment() {
        return this.NegativeComment;
    }

    public String getPositiveComment() {
        return this.positiveComment;
    }

    public float getRating() {
        return this.rating;
    }

    public String getRegisterCommentUnix() {
        return this.registerCommentUnix;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setNegativeComment(String negativeComment) {
        this.NegativeComment = negativeComment;
    }

    public void setPositiveComment(String positiveComment) {
        this.positiveComment = positiveComment;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setRegisterCommentUnix(String registerCommentUnix) {
        this.registerCommentUnix = registerCommentUnix;
    }

    /**
     * Leaves every String null and rating 0.0.
     */
    public ModelComment() {
    }
}
