/*
 * Activity, despite its name, that shows a long about text in a justified text view under a
 * toolbar with a back menu entry. onCreate sets the layout, binds the toolbar field, styles the
 * text view, and only then installs the toolbar as the action bar. The menu callbacks handle the
 * back entry.
 */
package ir.telsarex.app.ui.about;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.telsarex.app.R;
import ir.telsarex.app.core.base.BaseActivity;
import ir.telsarex.app.utils.customviews.justifyTextView.JustifiedTextView;

public class AboutFragment extends BaseActivity
{
    @BindView(R.id.myToolbar)
    Toolbar myToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_about);

        // Binding must follow setContentView, because it looks the toolbar up in the inflated
        // layout, and setSupportActionBar below relies on the bound field.
        ButterKnife.bind(this);

        JustifiedTextView justifiedTextView = findViewById(R.id.tvAboutus);
        justifiedTextView.setText(getResources().getString(R.string.about_us));
        // The size is in scaled pixels, so it follows the user's font scale setting.
        justifiedTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        justifiedTextView.setLineSpacing(15);
        justifiedTextView.setAlignment(Paint.Align.RIGHT);
        // The font file is read from the app assets, and createFromAsset throws if that path does
        // not exist.
        Typeface font = Typeface.createFromAsset(getAssets()  , "fonts/iransans.ttf");
        justifiedTextView.setTypeFace(font);

        setSupportActionBar(myToolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was just called.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("");

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        MenuInflater inflater=getMenuInflater();
        inflater.inflate(R.menu.back_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.back) {
        onBackPressed();
        }
        // This returns true for every item, so any other menu item is consumed without any action.
        return true;
    }
}
