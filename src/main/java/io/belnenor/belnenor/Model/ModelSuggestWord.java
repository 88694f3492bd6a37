/*
 * Holds a suggestion with an id, the keyword and an optional hidden keyword that is stored next to
 * it.
 */
package io.belnenor.belnenor.Model;

public class ModelSuggestWord {



   private int id;
   private String keyword;
   private String hiddenKeyword;

    /**
     * This constructor leaves hiddenKeyword null, so callers reading it must handle null.
     */
    public ModelSuggestWord(int id, String keyword) {
        this.id = id;
        this.keyword = keyword;
    }

    public String getHiddenKeyword() {
        return hiddenKeyword;
    }

    public int getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setHiddenKeyword(String hiddenKeyword) {
        this.hiddenKeyword = hiddenKeyword;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * Use this form when both the keyword and the hidden keyword are known at creation.
     */
    public ModelSuggestWord(int id, String keyword, String hiddenKeyword) {
        this.id = id;
        this.keyword = keyword;
        this.hiddenKeyword = hiddenKeyword;

    }
}
