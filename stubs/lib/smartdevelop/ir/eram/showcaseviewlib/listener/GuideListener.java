// Stand-in for the showcase guide's GuideListener (com.github.mreram:showcaseview, not served here): told when a guide is dismissed.
package smartdevelop.ir.eram.showcaseviewlib.listener;

import android.view.View;

public interface GuideListener {

    void onDismiss(View view);
}
