/*
 * Turns an activity's window into what the host reports. texts walks the window's view tree depth
 * first and collects each visible TextView's non-empty text, then does the same for the latest
 * dialog if it is still showing. save draws the window into a bitmap, dims it and centres a
 * showing dialog over it, and writes a PNG file. Both read the dialog through Robolectric's
 * ShadowDialog, so only the most recently created dialog is ever seen.
 */
package host;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** What a person sees: a screenshot of an activity (and its open dialog) and the texts it shows. */
public final class Screens {

    private Screens() {
    }

    /** The texts of the visible views of the activity, then of its showing dialog. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree, so returning here also skips all of
        // its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Subclasses of TextView, such as Button or EditText, count as well; empty text is
        // skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the activity's window, and a showing dialog over it, into a PNG file. */
    public static void save(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Before layout the window can measure 0 by 0, and createBitmap refuses a zero size, so
        // each side is at least one pixel.
        int width = Math.max(decor.getWidth(), 1), height = Math.max(decor.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // Dims the whole window with black at alpha 0x66 before the dialog is drawn over it.
            canvas.drawColor(0x66000000);
            canvas.save();
            // For example, a 1080-wide window and a 900-wide dialog give a shift of 90 px. save
            // and restore keep the shift from applying to any later drawing.
            canvas.translate((width - window.getWidth()) / 2f, (height - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        // Creates target/screens, or any other parent folder, when it is missing.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
