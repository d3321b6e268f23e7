// Stand-in for the showcase guide's Gravity (com.github.mreram:showcaseview, not served here): where the message box sits against its target.
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum Gravity {
    /** The message box is centred on its target horizontally. */
    center
}
