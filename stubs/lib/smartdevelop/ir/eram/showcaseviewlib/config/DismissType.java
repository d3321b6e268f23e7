// Stand-in for the showcase guide's DismissType (com.github.mreram:showcaseview, not served here): how a guide is dismissed.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType {
    /** A tap outside the guide's message box dismisses it. */
    outside
}
