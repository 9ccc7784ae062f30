package com.telnoza.photoparsayrilikhe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {
    @Test
    public void launcherStartsWithAppNameAsTitle() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Activity home = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = (TextView) ((HomePageActivity) home).getSupportActionBar().getCustomView();
        assertEquals("Quotes on Photos", title.getText().toString());
    }

    @Test
    public void editorStartsWithSharePanelHidden() {
        EditActivitty edit = Robolectric.buildActivity(EditActivitty.class).setup().get();
        assertTrue(edit.shareLayout.getVisibility() != android.view.View.VISIBLE);
    }
}
