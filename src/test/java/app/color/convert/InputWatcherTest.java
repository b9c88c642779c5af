/*
 * Robolectric test that starts ConvertColorActivity and runs pending main-looper work so its pages
 * exist. It then types entries into each page's input field and checks which of the result layout
 * and the invalid text become visible. The RGB page is fetched by tag "f0", and the hex page by
 * tag "f1" after clicking its tab and idling the looper again.
 */
package app.color.convert;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.evtefen.zeroone.raincolors.R;
import com.evtefen.zeroone.raincolors.activity.ConvertColorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputWatcherTest {

    /** Types each entry into the page's field; returns "result" / "invalid" / "none" per entry, each followed by ','. */
    private static String states(View page, String... entries) {
        EditText input = page.findViewById(R.id.enterRgbHexColorEdt);
        StringBuilder out = new StringBuilder();
        for (String entry : entries) {
            input.setText(entry);
            // Visibility is read right after setText with no looper idle, so the test relies on
            // the field's watcher reacting within setText.
            boolean result = page.findViewById(R.id.convertedColorLL).getVisibility() == View.VISIBLE;
            boolean invalid = page.findViewById(R.id.invalidColorTxt).getVisibility() == View.VISIBLE;
            // Both views visible maps to "both", a value no expectation contains, so such an entry
            // fails the assertion.
            out.append(result && !invalid ? "result" : invalid && !result ? "invalid" : result ? "both" : "none")
                    .append(',');
        }
        return out.toString();
    }

    @Test
    public void watchersAcceptOnlyWellFormedColoursAndHideAllWhenEmpty() {
        ConvertColorActivity activity = Robolectric.buildActivity(ConvertColorActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // requireView throws IllegalStateException if the fragment has no view, failing the test
        // before any typing.
        View rgb = activity.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        // Valid, out of range, too few, too many, letters, too short, no comma, empty.
        assertEquals("result,invalid,invalid,invalid,invalid,invalid,invalid,none,",
                states(rgb, " 0 , 0 , 0 ", "256,0,0", "10,20", "1,2,3,4", "a,b,c", "1,2", "12345", ""));

        activity.binding.tabHexToRgbTv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View hex = activity.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        // Valid (either case, with alpha), bad digit, too short, missing '#', empty.
        assertEquals("result,result,invalid,invalid,invalid,none,",
                states(hex, "#ff8000", "#80FF8000", "#GG0000", "#FFF", "FF80000", ""));
    }
}
