package io.belnenor.belnenor.Class;

import android.text.Spannable;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiSpan;

import org.apache.commons.text.StringEscapeUtils;

public class TextWithEmojiConverted {

    public static boolean containsEmoji(CharSequence text) {
        // Process the input text with the emoji processor
        CharSequence processedText = EmojiCompat.get().process(text, 0, text.length(), Integer.MAX_VALUE, EmojiCompat.REPLACE_STRATEGY_ALL);

        // Check if the processed text contains emoji spans
        if (processedText instanceof Spannable) {
            Spannable spannable = (Spannable) processedText;
            return spannable.getSpans(0, spannable.length() - 1, EmojiSpan.class).length > 0;
        }

        return false;
    }

    /**
     * The text is split into one string per code point, so each piece, a surrogate pair included,
     * is tested on its own. Pieces containing an emoji are replaced by their Java escape text, and
     * the rest are copied unchanged.
     */
    public  String textWithEmojiHex(String text){
        String[] splitParent = splitCodePoints(text);
        StringBuilder stringBuilder = new StringBuilder();
        for(String item : splitParent){
            if(containsEmoji(item)){
                stringBuilder.append(StringEscapeUtils.escapeJava(item));
            }
            else{
                stringBuilder.append(item);
            }
        }
        return stringBuilder.toString();
    }

    private static String[] splitCodePoints(String text) {
        String[] pieces = new String[text.codePointCount(0, text.length())];
        for (int i = 0, j = 0; i < text.length(); j++) {
            int end = text.offsetByCodePoints(i, 1);
            pieces[j] = text.substring(i, end);
            i = end;
        }
        return pieces;
    }
}
