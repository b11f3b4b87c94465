/*
 * Shows one sign (signo) or alphabet letter with its streamed video and a table of related data,
 * and lets the user move between entries. onCreateView reads the arguments to choose sign or
 * letter mode, fills the table through loadSignoData, and wires the play, slow-play, view-tab,
 * navigation and settings controls. loadVideo builds the stream address from the current entry and
 * the isFrontalVideo and isSlowVideo flags. In sign mode, signosList with signosListIndex acts as
 * a back/forward history that the arrows move through and that taps on related rows extend, while
 * letter mode asks SingletonClass for the current and neighbouring letters. The instance is
 * retained, so these fields outlive view recreation, and exitVideoSection decides whether the
 * bottom navigation bar reappears when the view is destroyed.
 */
package es.valrelor.dactyls.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import es.valrelor.dactyls.MainActivity;
import es.valrelor.dactyls.R;

import java.util.ArrayList;
import java.util.List;

public class Signo_data extends Fragment {

    ImageView play;
    ImageView playSlow;
    ImageView goToFrontalVideo;
    ImageView goToLateralVideo;
    VideoView video;
    ScrollView scrollViewVideo;
    TabLayout vistaVideoTabBar;
    android.webkit.WebView loadingWebView;
    BottomNavigationView bottomNavigationView;
    CountDownTimer countDownTimer;

    private Bundle videoBundle;

    Bundle bundle;
    TableLayout table;
    Button beforeSigno;
    Button nextSigno;
    Button beforeSignoText;
    Button nextSignoText;

    /**
     * ID of the sign shown on first entry, read from the arguments. It is compared with
     * signoIDAnterior so a rebuilt view does not add the same sign to the history twice.
     */
    int signoID = 0;
    /**
     * Holds -1 until the first onCreateView, then the last sign ID added from the arguments.
     */
    int signoIDAnterior = -1;
    int letraID = 0;
    /**
     * True in sign mode, which uses the history list. False in letter mode, which uses signo,
     * signoBefore and signoNext from SingletonClass. goToOtherSigno switches it to true.
     */
    boolean isSigno = true;
    boolean isFrontalVideo = true;
    boolean isSlowVideo = false;
    boolean isPlayingVideo = false;
    /**
     * Set false before going to settings or full screen so onDestroyView leaves the bottom bar
     * hidden. onResume sets it back to true.
     */
    boolean exitVideoSection = true;
    /**
     * These two flags record whether the current entry has a frontal and a lateral video, as set
     * by manageVistaVideoTabs. The tab listener only reloads when the other view exists.
     */
    boolean videoAnteriorTieneFrontal = true;
    boolean videoAnteriorTieneLateral = true;
    /**
     * Orientation handed to the full-screen destination. It is -1 on the first call, and
     * afterwards the orientation recorded after the previous navigation.
     */
    int orientationState  = -1;


    SharedPreferences sharedPref;
    boolean firsLoad = true;
    Letra letra;


    String url = "";

    /**
     * History of signs visited in sign mode, with signosListIndex pointing at the one shown.
     * addSignoToList cuts every entry after the index before appending.
     */
    List<Signo> signosList = new ArrayList<>();
    int signosListIndex = 0;

    /**
     * In letter mode these hold the letter's sign and its neighbours from SingletonClass.
     * loadVideo, loadSignoData and goToFullScreen use signo instead of the list whenever isSigno
     * is false.
     */
    Signo signo;
    Signo signoBefore;
    Signo signoNext;
    Letra  letraBefore;
    Letra letraNext;


    /**
     * Retaining the instance keeps every field, including the history, across configuration
     * changes while only the views are rebuilt. This is why onCreateView checks signoIDAnterior
     * before adding to the history.
     */
    public Signo_data (){
        setRetainInstance(true);
    }
    /**
     * Lifts the StrictMode limits on the main thread, then stores normal speed and frontal view as
     * the starting playback preferences that loadSignoData reads for each entry.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        sharedPref = getActivity().getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPref.edit();
                              // commit writes synchronously, so these values are in place before
                              // onCreateView reaches loadSignoData.
                              myEdit.putBoolean(getString(R.string.isSlowVideo),false)
                .putBoolean(getString(R.string.isFrontalVideo),true).commit();

    }
    String qualityBefore ="";

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(qualityBefore!="" || qualityBefore != sharedPref.getString(getResources().getString(R.string.wifiPreferenceKey), getResources().getString(R.string.q1080))){
            loadVideo();
        }
        // The VideoView is only bound once onCreateView has run, so it is sized here.
        changeVideoSize();
    }
    /**
     * Sizes the VideoView to a 16:9 box: the full screen width in portrait and 80% of the width in
     * landscape. For example, a portrait width of 1080 gives 1080 x 607, because 1080*9 = 9720 and
     * 9720/16 = 607 after integer division. A landscape width of 2340 gives round(1872.0) = 1872
     * wide and 1053 high.
     */
    private void changeVideoSize(){
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;

        int margin = 0;

        if(Configuration.ORIENTATION_LANDSCAPE != this.getResources().getConfiguration().orientation){
            margin = width ;
        }else{
            margin= (int) Math.round(( (double) width ) * 0.8);
        }
        // Multiplying before dividing keeps integer rounding to a single step.
        video.getLayoutParams().height= (margin)* 9 / 16;
        video.getLayoutParams().width= margin;

    }
    /**
     * Inflates the layout, hides the bottom bar, binds the views, loads the entry named by the
     * arguments and attaches all listeners. getArguments() is dereferenced directly, so the
     * arguments must be present.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_signo_data, container, false);
        bottomNavigationView = getActivity().getWindow().findViewById(R.id.nav_view);
        bottomNavigationView.setVisibility(View.GONE);

        sharedPref = getActivity().getPreferences(Context.MODE_PRIVATE);

        loadingWebView = view.findViewById(R.id.loadingWebView);
        loadingWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // This local page acts as the loading indicator. loadVideo shows it, and onPrepared or a
        // failed connectivity check hides it.
        loadingWebView.loadUrl("file:///android_asset/HTML/loading.html");

        play = view.findViewById(R.id.play);
        playSlow = view.findViewById(R.id.playSlow);
        goToFrontalVideo = view.findViewById(R.id.goToFrontalVideo);
        goToFrontalVideo.setVisibility(View.GONE);
        goToLateralVideo = view.findViewById(R.id.goToLateralVideo);
        vistaVideoTabBar = view.findViewById(R.id.vistaVideoTabBar);

        beforeSigno = view.findViewById(R.id.beforeSigno);
        nextSigno = view.findViewById(R.id.nextSigno);

        beforeSigno.setText("<");
        nextSigno.setText(">");
        beforeSignoText = view.findViewById(R.id.beforesSignoText);
        nextSignoText = view.findViewById(R.id.nextSignoText);
        table = view.findViewById(R.id.tableLayout);

        video  = view.findViewById(R.id.videoView);

        bundle = getArguments();

        // Sign mode is the default when the flag is missing from the arguments.
        isSigno = bundle.getBoolean(getString(R.string.dataBundleIsSigno),true);
        String backName = bundle.getString("backName","atras");

        if(isSigno) {
            // On first creation, the argument ID is recorded and the history starts with that
            // sign. When the retained fragment rebuilds its view, the ID is unchanged, so nothing
            // is added and the current history entry is shown again.
            if(signoIDAnterior == -1) {
                signoIDAnterior = signoID = bundle.getInt(getString(R.string.dataBundleSignoID), 0);
                addSignoToList(SingletonClass.getInstance().getSignoByID(signoID));
            }else{
                if(signoID!= signoIDAnterior){
                    addSignoToList(SingletonClass.getInstance().getSignoByID(signoID));
                    signoIDAnterior=signoID;
                }
            }
            loadSignoData();
        }else{
            // In letter mode the letter index goes to SingletonClass, which then supplies the
            // current letter and its neighbours to loadLetras.
            int letraID = bundle.getInt(getString(R.string.dataBundleLetraID),0);
            SingletonClass.getInstance().setLetraIndexInAlfabeto(letraID);
            loadLetras();
        }

        // When the stream is ready, the loading page is hidden and the pause icon goes on
        // whichever button started playback, normal or slow. Playback itself is started by
        // loadVideo.
        video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                loadingWebView.setVisibility(View.GONE);
                if(isSlowVideo){
                    putPausainPlaySlowButton();
                }else{
                    putPausainPlayButton();
                }
            }
        });

        // Returning false leaves the error to VideoView's own handling.
        video.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return false;
            }
        });


        // At the end of playback, the video is marked stopped and the button that was used shows a
        // replay icon.
        video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                isPlayingVideo=false;
                putRePlayInPlayVideoButtons();
            }
        });

        // Switching view reloads the video from the start. Each branch runs only if the entry has
        // the other view as well, so a lone tab does nothing.
        vistaVideoTabBar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // called when tab selected
                int pos = tab.getPosition();
                switch(pos){
                    case 0:
                        // Tab 0 is the frontal tab when a frontal video exists and the lateral tab
                        // otherwise, so the frontal flag comes from the tab text rather than the
                        // position. While the bottom bar is visible, the flag is left unchanged
                        // and playback is marked active.
                        if(videoAnteriorTieneLateral) {
                            if (bottomNavigationView.getVisibility()==View.VISIBLE) {
                                isPlayingVideo = true;
                            } else {
                                isFrontalVideo = getString(R.string.frontalVideo).contentEquals(tab.getText());
                            }
                            // Pausing and seeking to the start come first. videoVistaButtonsClick
                            // then resets the icons and loads the stream for the chosen view.
                            video.pause();
                            video.seekTo(1);
                            videoVistaButtonsClick();
                        }
                        break;
                    case 1:
                        // Position 1 holds the lateral tab only when both views exist, which is
                        // what videoAnteriorTieneFrontal checks here.
                        if(videoAnteriorTieneFrontal) {
                            bottomNavigationView.setVisibility(View.GONE);
                            isFrontalVideo = false;
                            video.pause();
                            video.seekTo(1);
                            videoVistaButtonsClick();
                        }
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // called when tab unselected
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // called when a tab is reselected
            }
        });

        // The normal-speed button works as a four-way toggle on isPlayingVideo and isSlowVideo.
        // Playing slow switches to normal and restarts, and playing normal pauses. When stopped, a
        // slow stream is replaced by the normal one, which loadVideo starts, while a normal stream
        // simply resumes.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("playVideoDactyls","onClick: play");
                if(isPlayingVideo) {
                    video.pause();
                    if (isSlowVideo) {
                        Log.d("playVideoDactyls","onClick: playing video slow");
                        isSlowVideo = false;
                        // A change of speed means a different file, so the stream is reloaded
                        // rather than resumed.
                        loadVideo();
                        video.start();
                        putPlayinPlaySlowButton();
                        putPausainPlayButton();
                    }else {
                        Log.d("playVideoDactyls","onClick: playing video");
                        putPlayinPlayButton();
                        isPlayingVideo = false;
                    }
                }else {
                    isPlayingVideo = true;
                    if (isSlowVideo) {
                        Log.d("playVideoDactyls","onClick: not playing video slow");
                        isSlowVideo=false;
                        loadVideo();
                    }else {
                        Log.d("playVideoDactyls","onClick: not playing video");
                        video.start();
                    }
                    putPausainPlayButton();
                    putPlayinPlaySlowButton();
                }
                changeVideoVistaButtons();
             }
        });
        // Mirrors the play button for slow speed. When already slow, it pauses or resumes the
        // loaded slow stream. Otherwise it switches to the slow stream, which loadVideo starts,
        // and resets the normal button to its play icon.
        playSlow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isPlayingVideo) {
                    video.pause();
                    if (isSlowVideo) {
                        putPlayinPlaySlowButton();
                        isPlayingVideo=false;
                    } else {
                        isSlowVideo = true;
                        loadVideo();
                        video.start();
                        putPlayinPlayButton();
                        putPausainPlaySlowButton();
                    }
                }else {
                    isPlayingVideo=true;
                    if (!isSlowVideo) {
                        isSlowVideo=true;
                        loadVideo();
                    } else {

                        video.start();
                    }
                    putPausainPlaySlowButton();
                    putPlayinPlayButton();
                }
                changeVideoVistaButtons();
            }
        });

        // The arrow and the name button both step back, and the two next buttons below both step
        // forward.
        beforeSigno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beforeClick();
            }
        });
        beforeSignoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beforeClick();
            }
        });
        nextSigno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextClick();
            }
        });

        nextSignoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextClick();
            }
        });


        // Any exception from the full-screen jump is logged and swallowed, so this screen stays as
        // it is.
        view.findViewById(R.id.fullscreen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    goToFullScreen();
                }catch (Exception e){
                    Log.d("myTag","gotofullscreen error" + e.getMessage());
                }
            }
        });

        // exitVideoSection is set false so the bottom bar stays hidden when this view is destroyed
        // on the way to settings. The action bar title is set before navigating.
        view.findViewById(R.id.settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitVideoSection = false;
                ((TextView) getActivity().findViewById(R.id.action_bar_title)).setText(getResources().getString(R.string.ajustes));
                Signo_dataDirections.ActionSignoDataToSettings direction;
                direction  = Signo_dataDirections.actionSignoDataToSettings();
                NavController navController = Navigation.findNavController(getView());
                navController.navigate(direction);
            }
        });
        changeVideoVistaButtons();

        return view;
    }


    /**
     * Sends the current sign's ID, which views it has, the speed and view flags, and the stored
     * orientation to the full-screen destination. These travel through a Bundle and the navigation
     * action ID. In sign mode the sign is the current history entry, and in letter mode it is the
     * letter's sign.
     */
    private void goToFullScreen(){
        SharedPreferences.Editor myEdit = getActivity().getPreferences(Context.MODE_PRIVATE).edit();
        exitVideoSection = false;


        // firsLoad is set and the next-name text cleared before leaving. exitVideoSection is false
        // so the bottom bar stays hidden.
        firsLoad = true;
        nextSignoText.setText("");
        Signo_dataDirections.ActionSignoDataToVideoFullScreen direction;
        direction  = Signo_dataDirections.actionSignoDataToVideoFullScreen();

        NavController navController = Navigation.findNavController(getView());
        Fragment fullScreenFragment = new Video_full_screen();
        Bundle bundle = new Bundle();

        if (isSigno) {
            direction.setSignoID(signosList.get(signosListIndex).getId());
            direction.setTieneVideoFrontal(signosList.get(signosListIndex).getTieneVideoFrontal());
            direction.setTieneVideoLateral(signosList.get(signosListIndex).getTieneVideoLateral());
            bundle.putInt("signoID",signosList.get(signosListIndex).getId());
            bundle.putBoolean("tieneVideoFrontal",signosList.get(signosListIndex).getTieneVideoFrontal());
            bundle.putBoolean("tieneVideoLateral",signosList.get(signosListIndex).getTieneVideoLateral());
        }else{
            direction.setSignoID(signo.getId());
            direction.setTieneVideoFrontal(signo.getTieneVideoFrontal());
            direction.setTieneVideoLateral(signo.getTieneVideoLateral());
            bundle.putInt("signoID",signo.getId());
            bundle.putBoolean("tieneVideoFrontal",signo.getTieneVideoFrontal());
            bundle.putBoolean("tieneVideoLateral",signo.getTieneVideoLateral());
        }
        bundle.putBoolean(getString(R.string.isSlowVideo), isSlowVideo);
        bundle.putBoolean(getString(R.string.isFrontalVideo),isFrontalVideo);
        // The value sent is the orientation recorded by the previous call, or -1 the first time.
        // The current orientation is only stored after navigate.
        bundle.putInt("orientation",orientationState);
        fullScreenFragment.setArguments(bundle);
        navController.navigate(R.id.action_signo_data_to_video_full_screen,bundle);


        orientationState = getResources().getConfiguration().orientation;

        direction.setSlowVideoPlaying(isSlowVideo);
        direction.setFrontalVideoPlaying(isFrontalVideo);
        direction.setOrientation(orientationState);

        Log.d("myTag","antes de navigate action");
    }

    /**
     * In sign mode, steps back one history entry; the arrow is only visible when the index is
     * above 0 (see changeNextBeforeButtons). Old data rows are removed before reloading so
     * sections are not appended twice. In letter mode, SingletonClass moves to the previous letter
     * instead.
     */
    private void beforeClick() {
        if(isSigno) {
            signosListIndex--;
            removeBeforeSignoData();
            loadSignoData();
        }else{
            removeBeforeSignoData();
            SingletonClass.getInstance().setBeforeLetraIndex();
            loadLetras();
        }

    }
    /**
     * Same as beforeClick, but steps forward. In sign mode the arrow only shows when a later
     * history entry exists.
     */
    private void nextClick() {
        if(isSigno) {
            signosListIndex++;
            removeBeforeSignoData();
            loadSignoData();
        }else{
            removeBeforeSignoData();
            SingletonClass.getInstance().setNextLetraIndex();
            loadLetras();
        }
    }

    /**
     * Shows each arrow only when a history entry exists on that side and labels it with that
     * entry's name. With three entries, index 2 shows previous with entry 1 and hides next, index
     * 0 shows next with entry 1, and index 1 shows both with entries 0 and 2. A single entry hides
     * both arrows.
     */
    private void changeNextBeforeButtons(){

        // Size 1 must be tested first, because there index 0 is also the last index and the next
        // branch would read entry -1.
        if(signosList.size()==1){
            disableBeforeButtons();
            disableNextButtons();
        }else if(signosListIndex == signosList.size()-1){
            enableBeforeButtons(signosList.get(signosListIndex-1).getName1Mayus());
            disableNextButtons();
        }else if(signosListIndex == 0 && signosList.size() > 1){
            disableBeforeButtons();
            enableNextButtons(signosList.get(1).getName1Mayus());
        }else{
            enableBeforeButtons(signosList.get(signosListIndex-1).getName1Mayus());
            enableNextButtons(signosList.get(signosListIndex+1).getName1Mayus());
        }
    }

    /**
     * Makes the previous button visible and enabled. The entry name becomes its text, and its
     * spoken description is the name followed by the word for previous.
     */
    private void enableBeforeButtons(String beforeSignoName){
        beforeSigno.setVisibility(View.VISIBLE);
        beforeSignoText.setVisibility(View.VISIBLE);
        beforeSignoText.setEnabled(true);
        beforeSignoText.setText(beforeSignoName);
        beforeSignoText.setContentDescription( beforeSignoName+" . "+getResources().getString(R.string.anterior));
        beforeSigno.setEnabled(true);
    }
    /**
     * Same as enableBeforeButtons for the next side, with the word for next in the spoken
     * description.
     */
    private void enableNextButtons(String nexSignoName){
        nextSignoText.setVisibility(View.VISIBLE);
        nextSigno.setVisibility(View.VISIBLE);
        nextSignoText.setEnabled(true);
        nextSignoText.setText(nexSignoName);
        nextSignoText.setContentDescription( nexSignoName+" . "+getResources().getString(R.string.siguiente));
        nextSigno.setEnabled(true);
    }
    /**
     * Hides and disables the previous button, clears its text and reduces its spoken description
     * to the bare word. disableNextButtons does the same for the next side.
     */
    private void disableBeforeButtons(){
        beforeSigno.setVisibility(View.GONE);
        beforeSignoText.setVisibility(View.GONE);
        beforeSignoText.setEnabled(false);
        beforeSignoText.setText("");
        beforeSignoText.setContentDescription(getResources().getString(R.string.anterior));
        beforeSigno.setEnabled(false);
    }
    private void disableNextButtons(){
        nextSignoText.setVisibility(View.GONE);
        nextSigno.setVisibility(View.GONE);
        nextSignoText.setEnabled(false);
        nextSignoText.setText("");
        nextSignoText.setContentDescription(getResources().getString(R.string.siguiente));
        nextSigno.setEnabled(false);
    }


    /**
     * Each of these four helpers sets one button's icon and its spoken description together, so
     * screen readers match what is drawn.
     */
    private void putPlayinPlayButton(){
        play.setContentDescription(getResources().getString(R.string.reproducir));
        play.setImageResource(R.drawable.play_36px);
    }
    private void putPausainPlayButton(){
        play.setContentDescription(getResources().getString(R.string.pausa));
        play.setImageResource(R.drawable.pause_36px);
    }
    private void putPlayinPlaySlowButton(){
        playSlow.setContentDescription(getResources().getString(R.string.reproducirLento));
        playSlow.setImageResource(R.drawable.playslow_36px);
    }
    private void putPausainPlaySlowButton(){
        playSlow.setContentDescription(getResources().getString(R.string.pausa));
        playSlow.setImageResource(R.drawable.pause_36px);
    }


    /**
     * Sets both icons from the player state. While slow, both show play icons. Stopped at normal
     * speed, the normal button shows pause. Playing at normal speed leaves both unchanged.
     */
    private void changePlayVideoButtons(){
        if(video.isPlaying()){
            if(isSlowVideo) {
                play.setContentDescription(getResources().getString(R.string.reproducir));
                play.setImageResource(R.drawable.play_36px);
                playSlow.setContentDescription(getResources().getString(R.string.reproducirLento));
                playSlow.setImageResource(R.drawable.playslow_36px);
            }
        }else{
            if(isSlowVideo) {
                play.setContentDescription(getResources().getString(R.string.reproducir));
                play.setImageResource(R.drawable.play_36px);
                playSlow.setContentDescription(getResources().getString(R.string.reproducirLento));
                playSlow.setImageResource(R.drawable.playslow_36px);
            }else {
                play.setContentDescription(getResources().getString(R.string.pausa));
                play.setImageResource(R.drawable.pause_36px);
                playSlow.setContentDescription(getResources().getString(R.string.reproducirLento));
                playSlow.setImageResource(R.drawable.playslow_36px);
            }
        }
    }
    private void changeVideoVistaButtons() {
    }

    /**
     * Puts the replay icon on the button whose speed just finished and a plain play icon on the
     * other.
     */
    private void putRePlayInPlayVideoButtons() {
        if(isSlowVideo) {
            playSlow.setContentDescription(getResources().getString(R.string.volverAreproducirLento));
            playSlow.setImageResource(R.drawable.volver_a_reproducir_36px);
            play.setContentDescription(getResources().getString(R.string.reproducir));
            play.setImageResource(R.drawable.play_36px);
        }else {
            play.setContentDescription(getResources().getString(R.string.volverAReproducir));
            play.setImageResource(R.drawable.volver_a_reproducir_36px);
            playSlow.setContentDescription(getResources().getString(R.string.reproducirLento));
            playSlow.setImageResource(R.drawable.playslow_36px);
        }
    }

    /**
     * Resets both buttons to their play icons and descriptions.
     */
    private void putPlayInPlayVideoButtons() {
        play.setContentDescription(getResources().getString(R.string.reproducir));
        play.setImageResource(R.drawable.play_36px);
        playSlow.setContentDescription(getResources().getString(R.string.reproducirLento));
        playSlow.setImageResource(R.drawable.playslow_36px);
    }

    /**
     * Marks playback stopped and resets the icons. It then hides and shows the VideoView again and
     * loads the stream for the newly chosen view.
     */
    private void videoVistaButtonsClick(){
        reStarVideo();
        video.setVisibility(View.GONE);
        video.setVisibility(View.VISIBLE);

        loadVideo();
    }

    // 0: no connection, 1: wifi, 2: mobile data
    private int checkConecctivity(){

        // Walks every network the manager reports. A later connected entry overwrites an earlier
        // result, so with both wifi and mobile connected, whichever comes last in the array wins.
        int state = 0;
        final ConnectivityManager connMgr = (ConnectivityManager)
                getContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
        NetworkInfo info[] = connMgr.getAllNetworkInfo();
        for (int i = 0; i<info.length; i++){
            if (info[i].getTypeName().equalsIgnoreCase("WIFI")){
                if (info[i].isConnected()){
                    state = 1;
                }
            }else if(info[i].getTypeName().equalsIgnoreCase("MOBILE")){
                if (info[i].isConnected()){
                    state = 2;
                }
            }
        }
        return state;

    }

    /**
     * Shows a message dialog, where message is a string resource ID. Its single accept button only
     * closes the dialog.
     */
    public void showDialog(int message){
        AlertDialog.Builder alertDialogbulider = new AlertDialog.Builder(getActivity());
        alertDialogbulider.setMessage(message);

        alertDialogbulider.setPositiveButton(R.string.aceptar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialogbulider.create().show();
    }

    /**
     * Chooses quality by connection. With no connection it shows a dialog and stops. On mobile
     * data it also stops if the video-on-data switch is off (it defaults to on); otherwise it uses
     * the data preference, defaulting to q720. Wifi uses the wifi preference, defaulting to q1080.
     * It then builds the address from the sign ID, view code and speed, sets it, and starts
     * playback.
     */
    private void loadVideo() {

        loadingWebView.setVisibility(View.VISIBLE);

        int connectivityState = checkConecctivity();
        int qualityKey = R.string.wifiPreferenceKey, qualityDefault = R.string.q1080;
        if(connectivityState ==0){
            loadingWebView.setVisibility(View.GONE);
            showDialog(R.string.videoCouldntLoad);
            return;
        }else if(connectivityState==2){
            boolean videoOnData = sharedPref.getBoolean(getResources().getString(R.string.videoOnDataSwicth),true);
            if(!videoOnData){
                loadingWebView.setVisibility(View.GONE);
                showDialog(R.string.dontLoadVideoOnData);
                return;
            }else {
                qualityKey = R.string.dataPreferenceKey;
                qualityDefault = R.string.q720;
            }
        }

        // The quality comes from the preference of the current connection, with the default that
        // Settings shows for it. Values other than q1080 and q720 fall back to "360p".
        String quality = sharedPref.getString(getResources().getString(qualityKey), getResources().getString(qualityDefault));

        final String q1080 = getResources().getString(R.string.q1080);
        final String q720 = getResources().getString(R.string.q720);
        String videoQuality = "360p";

        int signoID;
        if(isSigno)
            signoID = signosList.get(signosListIndex).getId();
        else
            signoID = signo.getId();

        // Remembers the chosen preference value for the check in onViewCreated.
        qualityBefore = quality;
        if(quality.contentEquals(q1080)) {
            videoQuality=getResources().getString(R.string.q1080Numero);
        }else if(quality.contentEquals(q720)){
            videoQuality= getResources().getString(R.string.q720Numero);
        }


        // The view code is F for frontal or L for lateral, with a second L added for slow. For
        // example, sign 42 shown lateral and slow with an unrecognised quality gives the path
        // 42/42LL_360p.mp4 under the base address.
        String config = "";
        if (isFrontalVideo) {
            config="F";
        } else {
            config="L";
        }
        if (isSlowVideo) {
            config=config + "L";
        }

        video.setVisibility(View.GONE);
        video.setVisibility(View.VISIBLE);
        url =  "https://cdn.example/dactyls/"+signoID+"/"+signoID+config+"_"+videoQuality+".mp4";

        video.setVideoURI(Uri.parse(url));

        // isPlayingVideo becomes true here, so the play and slow toggles treat a freshly loaded
        // video as already playing.
        video.seekTo(1);
        isPlayingVideo=true;
        video.start();
        changeVideoVistaButtons();
    }

    private void checkifVideoExist(){
    }

    /**
     * Asks, with a fixed message, whether to jump to the sign with ID 133. Accepting goes through
     * goToOtherSigno, so that sign joins the history.
     */
    public void askGoToOtherSigno() {
        AlertDialog.Builder alertDialogbulider = new AlertDialog.Builder(getActivity());
        alertDialogbulider.setMessage("Vídeo no disponible en el servidor ¿Cambiar a signo: abril?");
        alertDialogbulider.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialogbulider.setPositiveButton(R.string.aceptar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                goToOtherSigno(133);
                dialog.dismiss();
            }
        });
        alertDialogbulider.create().show();
    }
    /**
     * Removes every table row from index 2 onward and keeps the first two. The row tap handler
     * counts data from index 3, which assumes exactly these two rows stay in place.
     */
    private void removeBeforeSignoData(){

        if(table.getChildCount()>1){

           table.removeViewsInLayout(2,(table.getChildCount()-2));

        }
    }

    /**
     * Rebuilds the view tabs for an entry. Frontal goes at position 0 if present, and lateral goes
     * after it, or at 0 when it is alone. When neither view is flagged, both tabs are added. With
     * no frontal video, isFrontalVideo is forced false. If the lateral view is wanted and a second
     * tab exists, tab 1 is selected, which runs the tab listener.
     */
    private void manageVistaVideoTabs( boolean tieneVideoFrontal, boolean tieneVideoLateral ){

    // All old tabs go first. TabLayout selects the first tab added to an empty bar, which also
    // reaches the listener once it is registered.
    while(vistaVideoTabBar.getTabCount()!=0){
        vistaVideoTabBar.removeTabAt(0);
    }

        if(!tieneVideoFrontal) {
            videoAnteriorTieneFrontal = false;
        }else {
            addTabToVistaVideo(0,getString(R.string.frontalVideo));
            videoAnteriorTieneFrontal = true;
        }
        if(!tieneVideoLateral) {
            videoAnteriorTieneLateral = false;
        }else {
            int pos = 0;
            if(tieneVideoFrontal){
                pos = 1;
            }else{
                isFrontalVideo = false;
            }
            addTabToVistaVideo(pos,getString(R.string.lateralVideo));
            videoAnteriorTieneLateral = true;
        }
       if(vistaVideoTabBar.getTabCount() == 0){
           addTabToVistaVideo(0,getString(R.string.frontalVideo));
           addTabToVistaVideo(1,getString(R.string.lateralVideo));
        }
       if(!isFrontalVideo) {
           if(vistaVideoTabBar.getTabCount()>1){
               vistaVideoTabBar.selectTab(vistaVideoTabBar.getTabAt(1));
           }
       }
    }

    private void addTabToVistaVideo(int pos, String name){
        TabLayout.Tab tab = vistaVideoTabBar.newTab();
        tab.setText(name);
        vistaVideoTabBar.addTab(tab,pos);
    }


    /**
     * Fills the screen for the current entry: the history entry in sign mode, or signo in letter
     * mode. It restores the speed and view flags from preferences, rebuilds the tabs, and sets and
     * saves the title. It then appends one section per non-empty list, in the fixed order
     * equivalentes, palabras relacionadas, temas, categorías, descripción; the row tap handler
     * depends on that order. Old rows must already be cleared.
     */
    private void loadSignoData(){
        SharedPreferences sharedPref = getActivity().getPreferences(Context.MODE_PRIVATE);

                          isSlowVideo = sharedPref.getBoolean(getString(R.string.isSlowVideo),false);
                          isFrontalVideo = sharedPref.getBoolean(getString(R.string.isFrontalVideo),true);

        boolean tieneVideoFrontal;
        boolean tieneVideoLateral;
        Signo s;
        if(isSigno){
            s = signosList.get(signosListIndex);
        }else{
            s=signo;
        }

        tieneVideoFrontal =    s.getTieneVideoFrontal();
        tieneVideoLateral= s.getTieneVideoLateral();
        manageVistaVideoTabs(tieneVideoFrontal,tieneVideoLateral);
        ((TextView) getActivity().findViewById(R.id.action_bar_title)).setText(s.getName());
        ((TextView) getActivity().findViewById(R.id.action_bar_title)).setContentDescription(s.getName().toLowerCase());
        ((MainActivity) getActivity()).saveTitleText(s.getName());
        if(s.getEquivalentesLength()!=0){
            addDataListToView(getResources().getString(R.string.equivalentes),
                    getResources().getString(R.string.equivalentesLowerCase),
                            SingletonClass.getInstance().getSignoEquivalentessNamesStringArray(s.getEquivalentes()));
        }
        if(s.getPalabrasRelacionadasLength()!=0){

            addDataListToView(getResources().getString(R.string.palabrasRel),
                    getResources().getString(R.string.palabrasRelLowerCase),
                    SingletonClass.getInstance().getSignoPalabrasRelsNamesStringArray(s.getPalabrasRelacionadas()));
        }
        if(s.getTemasLength()!=0){
            addDataListToView(getResources().getString(R.string.temas),
                    getResources().getString(R.string.temasLowerCase),
                    SingletonClass.getInstance().getSignoTemasNamesStringArray(s.getTemas()));
        }
        if(s.getCategoriasLength()!=0){
            // Categorías are left out when the first one is the alphabet category. Only element 0
            // is checked.
            if (s.getCategorias()[0] != SingletonClass.getInstance().getCategoriaAlfabetoID()) {
                addDataListToView(getResources().getString(R.string.categorias),
                        getResources().getString(R.string.categorias).toLowerCase(),
                        SingletonClass.getInstance().getSignoCategoriassNamesStringArray(s.getCategorias()));
            }
        }
        // Each line of the description becomes its own row.
        if(s.getTexto().length()!=0){
            addDataListToView(getResources().getString(R.string.descripcion),
                    getResources().getString(R.string.descripcion).toLowerCase(),
                    s.getTexto().split("\\n"));
        }
        // Sign mode refreshes the arrows from the history, and letter mode shows the neighbouring
        // letter names.
        if(isSigno)
            changeNextBeforeButtons();
        else
            loadLetraData();
    }



    /**
     * Adds a grey bold header row followed by a single value row in size-15 text.
     */
    private void addDescripcionOrCategoriToView(String lateralText, String contentDescription, String categoriaData) {
        TableRow row;
        TextView tv;
        row = createTableRow(20);
        row.setBackgroundColor(Color.LTGRAY);
        tv = createTextHeader(lateralText,contentDescription);
        row.addView(tv);
        table.addView(row);
        row = createTableRow(14);
        row.addView(createTextView(categoriaData,15));
        table.addView(row);

    }

    private TextView createTextView(String str, int textSize) {
        TextView view = new TextView((getActivity()));
        view.setText(str);
        view.setTextSize(textSize);
        return view;
    }

    private TableRow createTableRow(int padding) {
        TableRow row;
        row = new TableRow(getActivity());
        row.setPadding(padding, padding, padding, padding);
        return row;
    }

    /**
     * Header text is bold at size 17, and its spoken description is forced to lower case.
     */
    private TextView createTextHeader(String lateralText ,String contentDescription) {
        TextView tv;
        tv = new TextView((getActivity()));
        tv.setText(lateralText);
        tv.setContentDescription(contentDescription.toLowerCase());
        tv.setTextSize(17);
        tv.setTypeface(null, Typeface.BOLD);
        return tv;
    }

    /**
     * Appends a grey header row, marked as an accessibility heading on API 28 and newer, then one
     * tappable row per value. Every row added shifts the table indexes that the tap handler
     * decodes, so this must be called in the same order that the handler checks.
     */
    private void addDataListToView(String lateralText ,String contentDescription,String[] categoriaData) {
        TableRow row;
        TextView tv;
        row = createTableRow(30);
        row.setBackgroundColor(Color.LTGRAY);
        if(Build.VERSION_CODES.P <=  android.os.Build.VERSION.SDK_INT){
            row.setAccessibilityHeading(true);
        }
        tv = createTextHeader(lateralText,contentDescription);
        row.addView(tv);
        table.addView(row);
        for(int i = 0;i<categoriaData.length;++i){
            row = new TableRow(getActivity());

            tv = new TextView((getActivity()));
            tv.setText(categoriaData[i]);
            tv.setContentDescription(categoriaData[i].toLowerCase());

            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Work out which section the tapped row belongs to from its position in the table
                    int indexOfChild = table.indexOfChild(v);

                    Signo s ;
                    if(isSigno){
                        s = signosList.get(signosListIndex);
                    }else{
                        s=signo;
                    }
                    // The table holds two fixed rows, then each section as a header plus its rows,
                    // so the first data row is at index 3. Each Done flag adds one for the header
                    // of the following section. For example, with 2 equivalentes and 3 palabras,
                    // equivalentes sit at 3–4, the palabras header at 5 and palabras at 6–8. A tap
                    // at 7 gives 7-3 = 4, which is not under 2, then 7-(3+1+2) = 1, so palabras[1]
                    // opens.
                    int palabrasRelDone = 0;
                    int palabrasRelCount = s.getPalabrasRelacionadasLength();
                    int eqsDone = 0;
                    int eqsCount = s.getEquivalentesLength();
                    int temasDone = 0;
                    int temasCount = s.getTemasLength();
                    int categoriasCount = s.getCategoriasLength();
                    // Rows of the descripción section come after every list, so they match none of
                    // these checks and a tap does nothing.
                    if(eqsCount!=0){
                        if((indexOfChild - 3) < eqsCount) {
                            goToOtherSigno(s.getEquivalentes()[indexOfChild-3]);
                            return;
                        }
                        eqsDone = 1;
                    }
                    if(palabrasRelCount!=0){
                        if((indexOfChild - (3 + eqsDone + eqsCount)) < palabrasRelCount) {
                            goToOtherSigno(s.getPalabrasRelacionadas()[indexOfChild-(3 + eqsDone + eqsCount)]);
                            return;
                        }
                        palabrasRelDone = 1;
                    }
                    if(temasCount!=0){
                        if((indexOfChild - (3 + eqsDone + eqsCount + palabrasRelDone + palabrasRelCount)) < temasCount) {

                            // A tema opens the sign list filtered by that tema, flagged as coming
                            // from this screen.
                            Signo_dataDirections.ActionSignoDataToSignosList2 direction;
                            direction  = Signo_dataDirections.actionSignoDataToSignosList2();

                            direction.setTemaIDChoosed(s.getTemaIDbyIndexInTemas(indexOfChild-(3 + eqsDone + eqsCount + palabrasRelDone + palabrasRelCount)));
                            direction.setComeFromSignoData(true);
                            NavController navController = Navigation.findNavController(v);
                            navController.navigate(direction);
                            return;
                        }
                        temasDone = 1;
                    }
                    // A hidden categorías section (first categoría the alphabet one) takes no rows.
                    if(categoriasCount!=0 && s.getCategorias()[0] != SingletonClass.getInstance().getCategoriaAlfabetoID()){
                        if((indexOfChild - (3 + eqsDone + eqsCount + palabrasRelDone + palabrasRelCount + temasDone + temasCount)) < categoriasCount) {

                            // A categoría uses the same list screen, with isTema set false so the
                            // ID is read as a category.
                            Signo_dataDirections.ActionSignoDataToSignosList2 direction;
                            direction  = Signo_dataDirections.actionSignoDataToSignosList2();
                            direction.setTemaIDChoosed(s.getCategoriaIDbyIndexInCategorias(indexOfChild-(3 + eqsDone + eqsCount + palabrasRelDone + palabrasRelCount + temasDone +  temasCount)));
                            direction.setIsTema(false);
                            direction.setComeFromSignoData(true);
                            NavController navController2 = Navigation.findNavController(v);
                            navController2.navigate(direction);

                            return;
                        }
                    }
                }
            });


            // A weight of 1.0 lets the text take the row's free width.
            row.setPadding(24,24,24,24);
            tv.setTextSize(15);
            tv.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT,TableRow.LayoutParams.WRAP_CONTENT, 1.0f));
            row.addView(tv);
            table.addView(row);
        }
    }

    /**
     * Jumps to a related sign. It appends the sign to the history (dropping forward entries),
     * advances the index in sign mode, switches to sign mode, clears old rows, and reloads data
     * and video. In letter mode the index is not advanced; if the history is still empty, as when
     * the screen opened on a letter, the new sign lands at index 0.
     */
    private void goToOtherSigno(int signoID) {
        addSignoToList(SingletonClass.getInstance().getSignoByID(signoID));
        if(isSigno)
            signosListIndex++;

        isSigno=true;
        removeBeforeSignoData();
        loadSignoData();
        loadVideo();

    }

    /**
     * In letter mode, sets the title from the current letter and puts the neighbour names on the
     * text buttons, with "letra" before each spoken description. Arrow visibility is not changed
     * here.
     */
    private void loadLetraData() {
        ((TextView) getActivity().findViewById(R.id.action_bar_title)).setText(signo.getName());
        ((TextView) getActivity().findViewById(R.id.action_bar_title)).setContentDescription(signo.getName().toLowerCase());

        beforeSignoText.setText(signoBefore.getName());
        beforeSignoText.setContentDescription("letra "+beforeSignoText.getText());
        nextSignoText.setText(signoNext.getName());
        nextSignoText.setContentDescription("letra "+nextSignoText.getText());
    }
    /**
     * Reads the current, previous and next letter signs from SingletonClass, whose letter index
     * must already be set, then fills the screen.
     */
    private void loadLetras(){
        signo = SingletonClass.getInstance().getSignoLetraActual();
        signoBefore = SingletonClass.getInstance().getBeforeLetraNameByID();
        signoNext = SingletonClass.getInstance().getNextLetraNameByID();
        loadSignoData();
    }

    // Drops any forward history after the current position before appending
    private void addSignoToList(Signo s){
        // For example, history A,B,C at index 0 plus D leaves A,D, and the caller then moves the
        // index. A null sign still truncates but adds nothing.
        while (signosListIndex<(signosList.size()-1)){
            signosList.remove(signosListIndex+1);
        }
        if(s!=null)
        signosList.add(s);

    }

    /**
     * Marks playback stopped and puts plain play icons on both buttons.
     */
    private void reStarVideo() {
        isPlayingVideo=false;
        changeVideoVistaButtons();
        putPlayInPlayVideoButtons();

    }


    /**
     * Pausing also resets both icons to play, so the buttons match the stopped player when the
     * user returns.
     */
    @Override
    public void onPause() {
        super.onPause();

        video.pause();
        isPlayingVideo=false;
        changeVideoVistaButtons();
        putPlayinPlaySlowButton();
        putPlayinPlayButton();

    }

    /**
     * Re-arms exitVideoSection after a return from settings or full screen and hides the bottom
     * bar again.
     */
    @Override
    public void onResume() {
        super.onResume();
        exitVideoSection = true;
        bottomNavigationView.setVisibility(View.GONE);
        if(firsLoad){
            firsLoad=false;
        }

    }

    /**
     * The bottom bar comes back only when leaving for a screen other than settings or full screen.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(exitVideoSection) {
            bottomNavigationView.setVisibility(View.VISIBLE);
        }
    }
}
