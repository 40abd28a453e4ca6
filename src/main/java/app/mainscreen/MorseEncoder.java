/*
 * Turns text into International Morse code. Each ASCII letter or digit is looked up in one of two
 * tables, the symbols are joined with single spaces, and every other character is dropped.
 */
package app.mainscreen;

import java.util.Locale;

/**
 * International Morse code for letters and digits: dots and dashes, one space between letters.
 */
public final class MorseEncoder {
    private static final String[] LETTERS = {
            ".-", "-...", "-.-.", "-..", ".", "..-.", "--.", "....", "..", ".---", "-.-", ".-..", "--",
            "-.", "---", ".--.", "--.-", ".-.", "...", "-", "..-", "...-", ".--", "-..-", "-.--", "--.."
    };
    private static final String[] DIGITS = {
            "-----", ".----", "..---", "...--", "....-", ".....", "-....", "--...", "---..", "----."
    };

    private MorseEncoder() {
    }

    /** Other characters than letters and digits are left out. */
    public static String encode(String text) {
        StringBuilder code = new StringBuilder();
        for (char c : text.toUpperCase(Locale.ROOT).toCharArray()) {
            String symbol = c >= 'A' && c <= 'Z' ? LETTERS[c - 'A'] : c >= '0' && c <= '9' ? DIGITS[c - '0'] : null;
            if (symbol != null) {
                // The space goes before every symbol except the first. So "ok!" gives "--- -.-"
                // with no leading or trailing space, and text with no letters or digits gives an
                // empty string.
                if (code.length() > 0) {
                    code.append(' ');
                }
                code.append(symbol);
            }
        }
        return code.toString();
    }
}
