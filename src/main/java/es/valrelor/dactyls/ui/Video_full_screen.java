/*
 * Plays one sign video or one documentation video in a landscape, full-screen fragment, with the
 * action bar, the bottom navigation and the status bar hidden. onCreateView reads the arguments,
 * wires the touch, tab and button listeners, and calls loadVideo. loadVideo picks a quality from
 * the connection type and the stored preferences, builds the video URL and starts the VideoView.
 * The fields isPlayingVideo, isSlowVideo and isFrontalVideo are shared by every listener: they
 * choose the URL and the play/playSlow icons, and changeVideoVistaButtons reads them to show or
 * hide the overlay. On leaving, the slow/frontal choice goes into the activity's preferences and
 * the orientation passed in is requested again.
 */
package es.valrelor.dactyls.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import es.valrelor.dactyls.R;

/**
 * Listeners and helpers all read and write the fields below, so a field changed in one handler
 * affects the next URL built and the next overlay update.
 */
public class Video_full_screen extends Fragment {
    /**
     * True selects the slow file; loadVideo adds an extra L to the file suffix (FL or LL instead
     * of F or L).
     */
    Boolean isSlowVideo = false;
    Boolean isFrontalVideo = true;
    int videoPosition;
    /**
     * Orientation to request on exit, from the "orientation" argument with a default of 1, which
     * is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
     */
    int orientationState;
    Boolean isRetrying = false;
    Boolean isRetryingSlow = false;
    SharedPreferences sharedPref;
    ActionBar actionBar;
    /**
     * When false, changeVideoVistaButtons keeps the overlay hidden even while the video is
     * stopped.
     */
    boolean tieneVideoLateral = true;
    boolean isDocuVideo = false;
    /**
     * When true, changeVideoVistaButtons hides the overlay controls and the tab bar.
     */
    boolean isPlayingVideo = false;
    /**
     * These two flags gate the tab listener: switching to the frontal tab goes ahead only if the
     * lateral flag is true, and switching to the lateral tab only if the frontal flag is true.
     */
    boolean videoAnteriorTieneFrontal = true;
    boolean videoAnteriorTieneLateral = true;
    /**
     * Sign number from the arguments; loadVideo uses it twice in the URL, as the folder and as the
     * file-name prefix.
     */
    int signoID = 0;
    /**
     * "--" is the marker for a sign video; any other value is a documentation file name appended
     * to the documentation folder.
     */
    String docuVideoPath = "";
    /**
     * Quality label used by the last successful URL build; onResume compares it with the stored
     * preference to decide whether to reload.
     */
    String qualityBefore = "";
    /**
     * Resource ids of the preference key and its default, switched between the Wi-Fi pair and the
     * mobile-data pair by loadVideo; they start as the Wi-Fi pair, so onResume always has valid
     * ids.
     */
    int qualityKey = R.string.wifiPreferenceKey, qualityDefault = R.string.q1080;
    View ventanaPrincipal;
    ImageView play;
    ImageView playSlow;
    LinearLayout buttonsView;
    ImageView goToFrontalVideo;
    ImageView goToLateralVideo;
    android.webkit.WebView loadingWebView;
    VideoView video;
    BottomNavigationView bottomNavigationView;
    TabLayout vistaVideoTabBar;


    /**
     * No arguments are attached here, but onCreateView calls methods on getArguments() without a
     * null check, so callers must set a bundle before the view is created.
     */
    public static Video_full_screen newInstance() {
        return new Video_full_screen();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("myTag","full screen oncreate");
        // Activity-level preferences: loadVideo and onResume read the quality and data settings
        // from here, and the exit paths write the slow/frontal state here.
        sharedPref = getActivity().getPreferences(Context.MODE_PRIVATE);
        // Back press just navigates up; the slow/frontal state is still saved, because onDestroy
        // writes it.
        OnBackPressedCallback callback = new OnBackPressedCallback(true ) {
            @Override
            public void handleOnBackPressed() {
               Navigation.findNavController(getView()).navigateUp();
            }
        };
        // Registering with this fragment as lifecycle owner ties the callback to the fragment, so
        // it stops handling back presses once the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_video_full_screen, container, false);
        // Landscape is requested first, but the check below reads the current configuration, and
        // all of the setup runs only if it already reports landscape; otherwise the bare layout is
        // returned and video stays null.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        int orientationScreen = getResources().getConfiguration().orientation;
        if (orientationScreen == Configuration.ORIENTATION_LANDSCAPE) {
            Log.d("myTag","oncreateview");
            // Each finger lift toggles the overlay; the tab bar comes back only for sign videos.
            // Returning true consumes every touch event on the root.
            root.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_UP:
                            // buttonsView and vistaVideoTabBar are assigned further down, before
                            // the root is returned, so they are set by the time any touch arrives.
                            if (buttonsView.getVisibility() == View.VISIBLE) {
                                buttonsView.setVisibility(View.GONE);
                                vistaVideoTabBar.setVisibility(View.GONE);
                            } else {
                                buttonsView.setVisibility(View.VISIBLE);
                                if (!isDocuVideo)
                                    vistaVideoTabBar.setVisibility(View.VISIBLE);
                            }
                        }
                    return true;
                }
            });
            vistaVideoTabBar = root.findViewById(R.id.vistaVideoTabBar);
            bottomNavigationView = getActivity().getWindow().findViewById(R.id.nav_view);
            actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
            // The decor view is where hideSystemUI and showSystemUI set and clear the fullscreen
            // flag.
            ventanaPrincipal = getActivity().getWindow().getDecorView();
            loadingWebView = root.findViewById(R.id.loadingWebViewFull);
            loadingWebView.setVisibility(View.GONE);
            loadingWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            loadingWebView.loadUrl("file:///android_asset/HTML/loading.html");
            // hideSystemUI uses bottomNavigationView, actionBar and ventanaPrincipal, so it must
            // stay after the three assignments above.
            hideSystemUI();
            buttonsView = root.findViewById(R.id.buttonsView);
            video = root.findViewById(R.id.videoView2);
            //cuando la orientacion es horizontal
            if (Configuration.ORIENTATION_LANDSCAPE == getResources().getConfiguration().orientation) {
                //La vista de video en toda la pantalla en horizontal
                video.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
            }
            play = root.findViewById(R.id.play);
            playSlow = root.findViewById(R.id.playSlow);
            goToFrontalVideo = root.findViewById(R.id.goToFrontalVideo);
            goToFrontalVideo.setVisibility(View.GONE);
            goToLateralVideo = root.findViewById(R.id.goToLateralVideo);

            // Missing keys fall back to sensible defaults: "--" for the documentation path,
            // frontal view and normal speed.
            Bundle bundle = getArguments();
            docuVideoPath = bundle.getString("docuVidePath", "--");
            orientationState = bundle.getInt("orientation", 1);
            isFrontalVideo = bundle.getBoolean("isFrontalVideo", true);
            isSlowVideo = bundle.getBoolean("isSlowVideo", false);
            //si docuVideoPath es diferente de -- el video no es del signo_id si no de la docu
            if (docuVideoPath.equals("--")) {
                signoID = bundle.getInt("signoID", 0);
                boolean tieneVideoFrontal = bundle.getBoolean("tieneVideoFrontal", false);
                boolean tieneVideoLateral = bundle.getBoolean("tieneVideoLateral", false);
                // Tabs for views the sign lacks are removed before any tab listener exists, so the
                // removal triggers no reload.
                manageVistaVideoTabs(tieneVideoFrontal, tieneVideoLateral);

            } else {
                // With isDocuVideo set, loadVideo builds the documentation URL and the touch and
                // overlay code never shows the tab bar.
                isDocuVideo = true;
                playSlow.setVisibility(View.GONE);
                //ocultar las tabs vistaVideo
                vistaVideoTabBar.setVisibility(View.GONE);
            }
            video = root.findViewById(R.id.videoView2);

            // Starts the first load from the state read above; the prepared and completion
            // listeners are attached right after.
            loadVideo();

            // Once the media is ready, the loading page and overlay are hidden, and the button of
            // the current speed shows a pause icon.
            video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer arg0) {
                    loadingWebView.setVisibility(View.GONE);
                    buttonsView.setVisibility(View.GONE);
                    vistaVideoTabBar.setVisibility(View.GONE);

                    if (isSlowVideo)
                        putPausainPlaySlowButton();
                    else
                        putPausainPlayButton();
                }
            });
            // At the end of playback the state is marked stopped, the overlay is shown, and the
            // button of the speed that just finished gets the replay icon.
            video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    isPlayingVideo = false;
                    changeVideoVistaButtons();
                    putRePlayInPlayVideoButtons();
                }

            });
            // With both tabs present, position 0 is the frontal view and position 1 the lateral
            // one, matching manageVistaVideoTabs, which selects tab 1 for a lateral start.
            vistaVideoTabBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                    // Case 0 sets isFrontalVideo only when the bottom navigation is hidden; when
                    // it is visible it sets isPlayingVideo instead. Each case falls through to the
                    // reset and reload only when its gate flag is true.
                    switch (tab.getPosition()) {
                        case 0:
                            if (videoAnteriorTieneLateral) {
                                if (bottomNavigationView.getVisibility() == View.VISIBLE) {
                                    isPlayingVideo = true;
                                } else {
                                    isFrontalVideo = true;
                                }
                            } else
                                break;
                            // Pause and seek back to 1 ms, then reset the buttons and load the URL
                            // for the newly chosen view.
                            video.pause();
                            video.seekTo(1);
                            videoVistaButtonsClick();
                            break;
                        case 1:
                            if (videoAnteriorTieneFrontal) {
                                bottomNavigationView.setVisibility(View.GONE);
                                isFrontalVideo = false;
                            } else
                                break;
                            video.pause();
                            video.seekTo(1);
                            videoVistaButtonsClick();
                            break;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            play.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    playVideo();

                }
            });
            // Mirror of playVideo with the speeds swapped. Playing at normal speed: switch to slow
            // and restart. Playing slow: pause. Stopped at normal speed: switch to slow and load,
            // and loadVideo starts playback. Stopped and slow: resume.
            playSlow.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (isPlayingVideo) {// el video se esta reproduciendo
                        video.pause();
                        //revisamos si se reprodujo lento o normal
                        if (!isSlowVideo) {
                            changeVideoVistaButtons();
                            isSlowVideo = true;
                            loadVideo();
                            video.start();
                            putPlayinPlayButton();
                            putPausainPlaySlowButton();
                        } else {
                            putPlayinPlaySlowButton();
                            isPlayingVideo = false;
                            changeVideoVistaButtons();
                        }
                    } else {///pero el video no se esta reproduciendo
                        isPlayingVideo = true;
                        changeVideoVistaButtons();
                        if (!isSlowVideo) {
                            isSlowVideo = true;
                            loadVideo();
                        } else {
                            video.start();
                        }
                        putPausainPlaySlowButton();
                        putPlayinPlayButton();
                    }
                    // The final call uses the last value of isPlayingVideo, hiding the overlay
                    // while playing and showing it when paused.
                    changeVideoVistaButtons();
                }
            });
            /////boton pantalla completa
            ImageView fullscreen = root.findViewById(R.id.fullscreen);
            // Exit button: save the slow/frontal state synchronously with commit, request the
            // stored orientation, then navigate up.
            fullscreen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //guardamos en que estado se quedo la reproduccion del video definitivamente(reproducir lento o noraml, frontal o lateral)
                    SharedPreferences preferences = getActivity().getPreferences(Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean(getString(R.string.isSlowVideo), isSlowVideo);
                    editor.putBoolean(getString(R.string.isFrontalVideo), isFrontalVideo);
                    editor.commit();
                    getActivity().setRequestedOrientation(orientationState);
                    Navigation.findNavController(getView()).navigateUp();
                }
            });
            // The overlay starts hidden; a tap or the end of playback shows it.
            buttonsView.setVisibility(View.GONE);
            vistaVideoTabBar.setVisibility(View.GONE);
        }
        return root;
    }
    //botones play
    private  void playVideo() {
        if (isPlayingVideo) {// el video se esta reproduciendo
            video.pause();
            //revisamos si se reprodujo lento o normal
            if (isSlowVideo) {
                isSlowVideo = false;
                loadVideo();
                video.start();
                putPlayinPlaySlowButton();
                putPausainPlayButton();
            } else {
                putPlayinPlayButton();
                isPlayingVideo = false;
            }
        } else {///pero el video no se esta reproduciendo
            isPlayingVideo = true;
            //revisamos si se reprodujo lento o normal
            if (isSlowVideo) {
                isSlowVideo = false;
                // No start call is needed here, because loadVideo starts the video itself after
                // setting the URI.
                loadVideo();
            } else {  //volver a reproducir
                video.start();
            }
            putPausainPlayButton();
            putPlayinPlaySlowButton();
        }
        changeVideoVistaButtons();
    }
    /**
     * Each icon helper sets the content description and the image together, so the spoken label
     * always matches the icon shown.
     */
    private  void putPlayinPlayButton() {
        play.setContentDescription(getResources().getString(R.string.reproducir));
        play.setImageResource(R.drawable.play_36px_white);
    }
    private  void putPausainPlayButton() {
        play.setContentDescription(getResources().getString(R.string.pausa));
        play.setImageResource(R.drawable.pause_36px_white);
    }
    private  void putPlayinPlaySlowButton() {
        playSlow.setContentDescription(getResources().getString(R.string.reproducirLento));
        playSlow.setImageResource(R.drawable.playslow_36px_white);
    }
    private  void putPausainPlaySlowButton() {
        playSlow.setContentDescription(getResources().getString(R.string.pausa));
        playSlow.setImageResource(R.drawable.pause_36px_white);
    }
    /**
     * The replay icon goes to the button of the speed that just ended, and the other button gets
     * its plain play icon.
     */
    private  void putRePlayInPlayVideoButtons() {
        if (isSlowVideo) {
            playSlow.setContentDescription(getResources().getString(R.string.volverAreproducirLento));
            playSlow.setImageResource(R.drawable.volver_a_reproducir_36pxwhite);
            play.setContentDescription(getResources().getString(R.string.reproducir));
            play.setImageResource(R.drawable.play_36px_white);
        } else {
            play.setContentDescription(getResources().getString(R.string.volverAReproducir));
            play.setImageResource(R.drawable.volver_a_reproducir_36pxwhite);
            playSlow.setContentDescription(getResources().getString(R.string.reproducirLento));
            playSlow.setImageResource(R.drawable.playslow_36px_white);
        }
    }
    /**
     * Shows the overlay (and, for sign videos, the tabs) and resets both buttons to their play
     * icons.
     */
    private  void putPlayInPlayVideoButtons() {
        buttonsView.setVisibility(View.VISIBLE);
        if (!isDocuVideo)
            vistaVideoTabBar.setVisibility(View.VISIBLE);
        play.setContentDescription(getResources().getString(R.string.reproducir));
        play.setImageResource(R.drawable.play_36px_white);
        playSlow.setContentDescription(getResources().getString(R.string.reproducirLento));
        playSlow.setImageResource(R.drawable.playslow_36px_white);
    }
    /**
     * Resets the play state and icons, then reloads with the isFrontalVideo value the tab listener
     * has just set.
     */
    private  void videoVistaButtonsClick() {
        reStarVideo();
        video.setVisibility(View.GONE);
        video.setVisibility(View.VISIBLE);
        loadVideo();
    }
    /**
     * Overlay rule: hidden while playing; when stopped, shown only if tieneVideoLateral is true,
     * with the tabs shown only for sign videos.
     */
    private  void changeVideoVistaButtons() {
        if (!isPlayingVideo) {
            if (tieneVideoLateral) {
                buttonsView.setVisibility(View.VISIBLE);
                if (!isDocuVideo)
                    vistaVideoTabBar.setVisibility(View.VISIBLE);
            } else {
                buttonsView.setVisibility(View.GONE);
                vistaVideoTabBar.setVisibility(View.GONE);
            }
        } else {
            buttonsView.setVisibility(View.GONE);
            vistaVideoTabBar.setVisibility(View.GONE);
        }
    }
    /**
     * Returns 0 for no connection, 1 for Wi-Fi and 2 for mobile data. Later connected entries
     * overwrite earlier ones, so with Wi-Fi and mobile both connected the result follows the array
     * order: Wi-Fi first and mobile second gives 2.
     */
    private int checkConecctivity() {
        ConnectivityManager connectivity = (ConnectivityManager) getContext().
                getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivity.getActiveNetworkInfo();
        NetworkInfo[] result = connectivity.getAllNetworkInfo();
        int connectionType = 0;// no connection
        for (NetworkInfo networkInfo : result) {
            if (networkInfo.getTypeName().equalsIgnoreCase("WIFI")) {
                if (networkInfo.isConnected()) {
                    connectionType = 1;// wifi
                }
            } else if (networkInfo.getTypeName().equalsIgnoreCase("MOBILE")) {
                if (networkInfo.isConnected()) {
                    connectionType = 2;// data
                }
            }
        }
        return connectionType;
    }

    /**
     * Takes a string resource id as the message; the single button only dismisses the dialog.
     */
    public void showDialog(int eventType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(eventType);
        builder.setPositiveButton(R.string.aceptar,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    /**
     * Example: on Wi-Fi, with the Wi-Fi quality preference equal to the q1080 label, sign 42,
     * frontal and slow gives the path 42/42FL_ plus the q1080Numero string plus .mp4. Any stored
     * label matching neither q1080 nor q720 falls back to 360p.
     */
    private  void loadVideo() {
        loadingWebView.setVisibility(View.VISIBLE);
        int result = checkConecctivity();
        // With no connection, and with data playback disabled below, the method returns before
        // qualityBefore is updated and before any URI is set.
        if (result == 0) {
            loadingWebView.setVisibility(View.GONE);
            showDialog(R.string.videoCouldntLoad);
            return;
        } else if (result == 1) {// wifi
            qualityKey = R.string.wifiPreferenceKey;
            qualityDefault = R.string.q1080;
        }else if (result == 2) {// movile data
            // Video over mobile data is allowed unless the switch has been turned off; the default
            // is true.
            boolean videoOnData = sharedPref.getBoolean(getResources().getString(R.string.videoOnDataSwicth), true);
            if (!videoOnData) {/////si no permitimos cargar video por datos lanzamos un mensaje para que se tenga en cuenta el coste y se cancela la carga
                loadingWebView.setVisibility(View.GONE);
                showDialog(R.string.dontLoadVideoOnData);
                return;
            }
            qualityKey = R.string.dataPreferenceKey;
            qualityDefault = R.string.q720;
        }
        // Recorded here so onResume can detect a quality change made while this screen was paused.
        qualityBefore = sharedPref.
                getString(getResources().
                        getString(qualityKey), getResources().getString(qualityDefault));

        ////Sacar la calida con la que se reproduce el video
        String q1080 = getResources().getString(R.string.q1080);
        String q720 = getResources().getString(R.string.q720);

        String middleLink = "";
        String videoUrl = "";
        if (isDocuVideo) {
            videoUrl = "https://videos.example/dactyls/documentacion/" + docuVideoPath;
        } else {
            if (qualityBefore.contentEquals(q1080)) {
                middleLink = getResources().getString(R.string.q1080Numero);
            } else if (qualityBefore.contentEquals(q720)) {
                middleLink = getResources().getString(R.string.q720Numero);
            } else {
                middleLink = "360p";
            }

            String videoPath = "";
            if (isFrontalVideo) {
                if (isSlowVideo) {
                    videoPath = "FL";
                } else {
                    videoPath = "F";
                }
            } else {
                if (isSlowVideo) {
                    videoPath = "LL";
                } else {
                    videoPath = "L";
                }
            }
            videoUrl = "https://videos.example/dactyls/" + signoID + "/" + signoID + videoPath + "_" + middleLink + ".mp4";

        }
        // Any exception from parsing the URL or setting it on the view is only logged, and
        // playback is not attempted further.
        try {
            video.setVisibility(View.GONE);
            video.setVisibility(View.VISIBLE);
            Uri uri = Uri.parse(videoUrl);
            video.setVideoURI(uri);
            video.seekTo(1);
            video.start();
            // The bottom navigation is hidden again on every load; the frontal tab branch checks
            // its visibility.
            bottomNavigationView.setVisibility(View.GONE);

        } catch (Exception ex) {
            Log.d("myTag","catch +  " + ex.getMessage());

        }
    }
    //// en modo video gestionar tabs vista
    private  void manageVistaVideoTabs(boolean frontal, boolean lateral) {
        if (!frontal) {
            vistaVideoTabBar.removeTabAt(0);
        }
        if (!lateral) {
            if (frontal)
                vistaVideoTabBar.removeTabAt(1);
            else
                vistaVideoTabBar.removeTabAt(0);
        }
        if (!isFrontalVideo && (vistaVideoTabBar.getTabCount() > 1))
            vistaVideoTabBar.selectTab(vistaVideoTabBar.getTabAt(1));
    }
    // se anade el tab al vistavideotabbar
    private  void addTabToVistaVideo(int index, String tabName) {
        TabLayout.Tab tab = vistaVideoTabBar.newTab();
        tab.setText(tabName);
        vistaVideoTabBar.addTab(tab, index);
    }
    /**
     * Marks the video as stopped, updates the overlay, and resets both buttons to their play
     * icons.
     */
    private  void reStarVideo() {
        isPlayingVideo = false;
        changeVideoVistaButtons();
        putPlayInPlayVideoButtons();
    }
    /**
     * video is null when the landscape setup did not run, so the guard avoids touching views that
     * were never assigned.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (video!=null) {
            video.pause();
            isPlayingVideo = false;
            changeVideoVistaButtons();
            putPlayinPlaySlowButton();
            putPlayinPlayButton();
        }
    }
    /**
     * Example: if the Wi-Fi quality is changed from the q1080 label to the q720 label while this
     * screen is paused, the strings differ and the video reloads at the new quality. After an
     * early return from loadVideo, qualityBefore is still empty, so the next resume retries the
     * load.
     */
    @Override
    public void onResume() {
        super.onResume();
        ///si se ha cambiado la calidad se vuelve a cargar el vídeo
        if (!qualityBefore.equals(sharedPref.getString(getResources().getString(qualityKey), getResources().getString(qualityDefault)))) {
            if (video != null) {
                loadVideo();
            }
        }
    }
    /**
     * Saves the same slow/frontal state as the exit button, so the back press path keeps it as
     * well.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        SharedPreferences sharedPref = getActivity().getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(getString(R.string.isSlowVideo), isSlowVideo);
        editor.putBoolean(getString(R.string.isFrontalVideo), isFrontalVideo);
        editor.commit();
        getActivity().setRequestedOrientation(orientationState);
        // Only restores the system UI if the landscape setup ran, since actionBar and
        // ventanaPrincipal are set only there.
        if (video != null) {

            showSystemUI();
        }
    }
    private  void hideSystemUI() {
        bottomNavigationView.setVisibility(View.GONE);
        ventanaPrincipal.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        // Whenever the system clears the fullscreen flag, the listener sets it again, so the
        // status bar never stays visible while this screen is shown. showSystemUI removes it.
        ventanaPrincipal.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                    ventanaPrincipal.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
            }

        });
        actionBar.hide();
    }
    /**
     * The visibility listener is cleared before the visible flag is set; otherwise the listener
     * from hideSystemUI would hide the status bar again at once.
     */
    private  void showSystemUI() {
        actionBar.show();
        ventanaPrincipal.setOnSystemUiVisibilityChangeListener(null);
        ventanaPrincipal.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }
}
