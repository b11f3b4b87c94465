/*
 * Checks which URL the sign's VideoView plays as the view tab, speed, connection and quality
 * settings change, and how full screen keeps that state on leaving. Helpers read the URI from the
 * VideoView shadow and the message of the latest alert dialog, and they select tabs or dialog
 * items, idling afterwards so the screen reloads. Each URL holds the sign id, a view letter, F or
 * L, an optional slow L and the quality, so each assertion pins down one of these.
 */
package es.valrelor.dactyls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.VideoView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import es.valrelor.dactyls.ui.Settings;
import es.valrelor.dactyls.ui.Video_full_screen;

/** The sign video, full screen and the settings. */
public class VideoTest extends AppTest {

    private String videoUrl(int id) {
        return shadowOf((VideoView) view(id)).getVideoURIString();
    }

    /**
     * Reads the dialog shown last, so it must be called after the action that shows it.
     */
    private String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private void selectTab(int position) {
        ((TabLayout) view(R.id.vistaVideoTabBar)).getTabAt(position).select();
        idle();
    }

    private void pickQuality(int button, int item) {
        tap(button);
        // Clicks a row of the list dialog the button opened, by position.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
    }

    private void touch(View view) {
        // A down and an up at the same time and point make a plain touch on the view.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    @Test
    public void signVideoFollowsTheViewAndTheSpeed() {
        openSign("madre");
        // Sign 115, front view, normal speed, Wi-Fi default quality.
        assertEquals("https://cdn.example/dactyls/115/115F_1080p.mp4", videoUrl(R.id.videoView));

        selectTab(1);
        assertEquals("https://cdn.example/dactyls/115/115L_1080p.mp4", videoUrl(R.id.videoView));
        tap(R.id.playSlow);
        assertEquals("https://cdn.example/dactyls/115/115LL_1080p.mp4", videoUrl(R.id.videoView));
        tap(R.id.play);
        assertEquals("https://cdn.example/dactyls/115/115L_1080p.mp4", videoUrl(R.id.videoView));
        selectTab(0);
        tap(R.id.playSlow);
        // Slow play adds an L after the view letter: 115L becomes 115LL and 115F becomes 115FL.
        assertEquals("https://cdn.example/dactyls/115/115FL_1080p.mp4", videoUrl(R.id.videoView));
    }

    @Test
    public void aSignWithOnlyTheLateralViewPlaysItOpenedOrReachedFromTheHistory() {
        openSign("adiós");
        // adiós has only a lateral video, so there is a single tab, which plays 102L.
        assertEquals(1, ((TabLayout) view(R.id.vistaVideoTabBar)).getTabCount());
        assertEquals("https://cdn.example/dactyls/102/102L_1080p.mp4", videoUrl(R.id.videoView));

        tapSection("¡Hola!");
        assertEquals("https://cdn.example/dactyls/113/113F_1080p.mp4", videoUrl(R.id.videoView));
        tap(R.id.beforeSigno);
        // Going back in history replays the lateral-only sign with its lateral video.
        assertEquals("https://cdn.example/dactyls/102/102L_1080p.mp4", videoUrl(R.id.videoView));
    }

    @Test
    public void withoutConnectionTheVideoCouldNotLoad() {
        connect(false, false);
        openSign("madre");

        // Without any connection, a dialog reports that the video could not load, and no URI is
        // set.
        assertEquals(activity.getString(R.string.videoCouldntLoad), dialogMessage());
        assertEquals(null, videoUrl(R.id.videoView));
    }

    @Test
    public void settingsKeepTheQualitiesAndTheSwitchThatTheVideoUses() {
        openSign("madre");
        tap(R.id.settings);
        assertTrue(screen() instanceof Settings);
        assertEquals("Ajustes", title());
        assertEquals("Alta (1080p)", text(R.id.wifiQualityText));
        assertEquals("Media (720p)", text(R.id.dataQualityText));

        pickQuality(R.id.buttonWifi, 1);
        assertEquals("Media (720p)", text(R.id.wifiQualityText));
        tap(R.id.dataQualityText);
        // Cancelling the quality dialog keeps the previous value.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals("Media (720p)", text(R.id.dataQualityText));
        pickQuality(R.id.buttonData, 2);
        assertEquals("Baja (360p)", text(R.id.dataQualityText));
        back();
        // Back on the sign, the video reloads at the new Wi-Fi quality of 720p.
        assertEquals("https://cdn.example/dactyls/115/115F_720p.mp4", videoUrl(R.id.videoView));

        connect(false, true);
        selectTab(1);
        // After connect(false, true), the data quality of 360p applies to the lateral video.
        assertEquals("https://cdn.example/dactyls/115/115L_360p.mp4", videoUrl(R.id.videoView));

        tap(R.id.settings);
        assertEquals("Media (720p)", text(R.id.wifiQualityText));
        assertEquals("Baja (360p)", text(R.id.dataQualityText));
        tap(R.id.vidioWithDataSwicth);
        assertEquals(false, ((Switch) view(R.id.vidioWithDataSwicth)).isChecked());
        back();
        // With the switch off and the data connection on, leaving the settings shows the refusal
        // dialog instead of a video.
        assertEquals(activity.getString(R.string.dontLoadVideoOnData), dialogMessage());
        tap(R.id.settings);
        assertEquals(false, ((Switch) view(R.id.vidioWithDataSwicth)).isChecked());
    }

    @Test
    @Config(qualifiers = "land")
    public void fullScreenPlaysTheSameVideoAndKeepsViewAndSpeedOnLeaving() {
        openSign("madre");
        selectTab(1);
        tap(R.id.playSlow);

        tap(R.id.fullscreen);
        assertTrue(screen() instanceof Video_full_screen);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        // Full screen plays the same lateral slow file and keeps tab 1 selected.
        assertEquals("https://videos.example/dactyls/115/115LL_1080p.mp4", videoUrl(R.id.videoView2));
        TabLayout tabs = view(R.id.vistaVideoTabBar);
        assertEquals(1, tabs.getSelectedTabPosition());

        View buttons = view(R.id.buttonsView);
        assertEquals(View.GONE, buttons.getVisibility());
        // Each touch toggles the controls, starting from hidden.
        touch(screen().requireView());
        assertEquals(View.VISIBLE, buttons.getVisibility());
        assertEquals(View.VISIBLE, tabs.getVisibility());
        touch(screen().requireView());
        assertEquals(View.GONE, buttons.getVisibility());

        tap(R.id.fullscreen);
        assertEquals("madre", title());
        // The status bar shown again on leaving stays shown when the system reports it.
        View window = activity.getWindow().getDecorView();
        // The window is told the system UI became visible, and the fullscreen flag must stay
        // cleared.
        window.dispatchSystemUiVisibilityChanged(View.SYSTEM_UI_FLAG_VISIBLE);
        assertEquals(0, window.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, activity.getRequestedOrientation());
        // The slow choice survives in preferences, and the sign screen again plays 115LL.
        assertTrue(activity.getPreferences(Context.MODE_PRIVATE).getBoolean("isSlowVideo", false));
        assertEquals("https://cdn.example/dactyls/115/115LL_1080p.mp4", videoUrl(R.id.videoView));
    }

    @Test
    @Config(qualifiers = "land")
    public void fullScreenOfALetterPlaysThatLetterWithItsOneViewInTheDataQuality() {
        connect(false, true);
        tap(R.id.dactilologico);
        tapLetter("B");
        assertEquals("B", title());

        tap(R.id.fullscreen);

        // Letter B plays its single front view at the data quality of 720p.
        assertEquals("https://videos.example/dactyls/202/202F_720p.mp4", videoUrl(R.id.videoView2));
        assertEquals(1, ((TabLayout) view(R.id.vistaVideoTabBar)).getTabCount());
    }
}
