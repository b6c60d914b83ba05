// Stand-in for the Kawa 1.x API: a language whose rules the runtime follows.
package gnu.expr;

public class Language {
    private static Language defaultLanguage;

    public static void setDefaults(Language language) {
        defaultLanguage = language;
    }
}
