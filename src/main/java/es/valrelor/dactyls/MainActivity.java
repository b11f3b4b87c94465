/*
 * Runs a two-tab screen, signs and documentation, where each tab owns a NavHostFragment kept in
 * the fragment manager under its own tag. Tab changes hide one host and show the other instead of
 * replacing it, so each tab keeps its own back stack. The boolean signosSelected records which
 * host is visible; it starts true and is read by the tab listener, finish and the back methods.
 * Fragments call the public methods to report titles and back-button state. The activity swaps the
 * action-bar title and the up arrow whenever the visible tab changes.
 */
package es.valrelor.dactyls;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Objects;

import es.valrelor.dactyls.ui.Dactilologico;
import es.valrelor.dactyls.ui.SingletonClass;

public class MainActivity extends AppCompatActivity {

    /**
     * Cached lookups of the two tagged hosts; getNavHostFragment refreshes them before each use.
     */
    NavHostFragment navDocumentacion, navSignos;
    /**
     * The three backButton flags hold per-tab up-arrow state, applied when that tab is selected;
     * notFirst turns true on the first switch to documentation.
     */
    boolean signosSelected = true, backButtonDocuEnabled, backButtonWebEnabled, backButtonSignosEnabled, notFirst;
    BottomNavigationView navView;
    /**
     * The title shown now and the title the other tab will show; putNameOnFragment swaps them on
     * each tab switch.
     */
    String textTitle = "", textTitlebefore = "";
    ImageView backButton = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Variables
        backButtonWebEnabled = false;
        backButtonSignosEnabled = false;
        backButtonDocuEnabled = false;
        notFirst = false;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        navView = findViewById(R.id.nav_view);
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_menu_signos, R.id.nav_menu_doc)
                .build();

        // The host declared in the layout wires the action bar and bottom bar to its
        // NavController; the two tagged hosts are added into the same container later.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController navController = navHostFragment.getNavController();
        textTitlebefore = getResources().getString(R.string.busqueda);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(navView, navController);
        // Tapping the tab that is already selected pops that tab's stack back to its graph's start
        // destination.
        navView.setOnNavigationItemReselectedListener(new BottomNavigationView.OnNavigationItemReselectedListener() {
            @Override
            public void onNavigationItemReselected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.nav_menu_doc:
                        navDocumentacion = getNavHostFragment(R.navigation.nav_documentacion, "navHostDocumentacion");
                        popBackStackOfNavController(navDocumentacion);
                        break;
                    case R.id.nav_menu_signos:
                        navSignos = getNavHostFragment(R.navigation.nav_signos, "navHostSignos");
                        popBackStackOfNavController(navSignos);
                        break;
                }
            }
        });

        navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.nav_menu_doc:
                        // Applies the documentation tab's stored back-button flag before the host
                        // swap.
                        changeBackButtonVisivility(backButtonDocuEnabled);
                        navDocumentacion = getNavHostFragment(R.navigation.nav_documentacion, "navHostDocumentacion");
                        // signosSelected is cleared before setSelectedItemId; if that call
                        // re-enters this listener, the swap is skipped the second time.
                        if (signosSelected) {
                            Fragment signos = getSupportFragmentManager().findFragmentByTag("navHostSignos");
                            getSupportFragmentManager().beginTransaction().hide(signos).show(navDocumentacion).commitNow();
                            signosSelected = false;
                            navView.setSelectedItemId(R.id.nav_menu_doc);
                            // The first switch to documentation only sets notFirst and does not
                            // call putNameOnFragment.
                            if (notFirst) {
                                putNameOnFragment();
                            } else
                                notFirst = true;
                        }
                        return true;
                    case R.id.nav_menu_signos:
                        changeBackButtonVisivility(backButtonSignosEnabled);
                        navSignos = getNavHostFragment(R.navigation.nav_signos, "navHostSignos");
                        // A one-shot request stored in SingletonClass; it is cleared first so the
                        // jump to Dactilologico happens once.
                        if (SingletonClass.getInstance().getGoToDactilologico()) {
                            SingletonClass.getInstance().setGoToDactilologico(false);
                            Fragment dactilologico = navSignos.getChildFragmentManager().getFragments().get(0);
                            // Only the first child of the signs host is checked; if it is not a
                            // Dactilologico, the stack is reset to start and the action runs from
                            // there.
                            if (dactilologico.getClass() != Dactilologico.class) {
                                popBackStackOfNavController(navSignos);
                                backButtonSignosEnabled();
                                navSignos.getNavController().navigate(R.id.action_busqueda_main_to_dactilologico);
                            }
                        }
                        // Mirrors the documentation branch: the flag changes before
                        // setSelectedItemId, then the titles swap back.
                        if (!signosSelected) {
                            Fragment doc = getSupportFragmentManager().findFragmentByTag("navHostDocumentacion");
                            getSupportFragmentManager().beginTransaction().hide(doc).show(navSignos).commitNow();
                            signosSelected = true;
                            navView.setSelectedItemId(R.id.nav_menu_signos);
                            putNameOnFragment();
                        }
                        return true;

                }
                // Any other menu id is not handled, and the selection is refused.
                return false;
            }
        });
    }

    /**
     * Before the first documentation switch, any title except "DOCUMENTACIÓN" also becomes the
     * title restored on the next swap.
     */
    public void saveTitleText(String newTextTitle) {
        if (!notFirst && !newTextTitle.equals("DOCUMENTACIÓN"))
            textTitlebefore = newTextTitle;
        textTitle = newTextTitle;
    }

    public boolean getSignosSelected() {
        return signosSelected;
    }

    public void setSelectedDocuPestana() {
        signosSelected = false;
    }

    /**
     * Shows textTitlebefore and swaps the two fields. For example, with textTitle "DOCUMENTACIÓN"
     * and textTitlebefore "Búsqueda", the bar shows "Búsqueda", and the next call shows
     * "DOCUMENTACIÓN".
     */
    public void putNameOnFragment() {
        String auxText = textTitlebefore;
        ((TextView) findViewById(R.id.action_bar_title)).setText(textTitlebefore);
        ((TextView) findViewById(R.id.action_bar_title)).setContentDescription(textTitlebefore.toLowerCase());
        textTitlebefore = textTitle;
        textTitle = auxText;
    }

    /**
     * The back image is looked up once and cached; both methods check for null in case the layout
     * has no such view.
     */
    public void hideBackButtonWeb() {
        if (backButton == null) {
            backButton = findViewById(R.id.backButtonImg);
        }
        if (backButton != null) {
            backButton.setVisibility(View.GONE);
        }
    }

    public void showBackButtonWeb() {
        if (backButton == null) {
            backButton = findViewById(R.id.backButtonImg);
        }
        // Showing needs both the view and backButtonWebEnabled, so a disabled flag keeps the image
        // hidden.
        if (backButton != null && backButtonWebEnabled) {
            backButton.setVisibility(View.VISIBLE);
        }
    }

    public void backButtonWebEnabled() {
        backButtonWebEnabled = true;
    }

    public void backButtonWebDisabled() {
        backButtonWebEnabled = false;
    }

    public void backButtonSignosEnabled() {
        backButtonSignosEnabled = true;
    }

    public void backButtonSignosDisabled() {
        backButtonSignosEnabled = false;
    }

    public void backButtonDocuEnabled() {
        backButtonDocuEnabled = true;
    }

    public void backButtonDocuDisabled() {
        backButtonDocuEnabled = false;
    }

    /**
     * Change tha back button visivility
     *
     * @param visible the visivility boolean value
     */
    public void changeBackButtonVisivility(boolean visible) {
        // Callers pass the flag of the tab becoming visible, so each tab brings back its own arrow
        // state.
        if (visible)
            showBackButton();
        else
            hideBackButton();
    }

    /**
     * Shows the go back button in the action bar
     */
    public void showBackButton() {
        // requireNonNull throws if the activity has no support action bar; the two calls below
        // rely on that check.
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Hide the go back button in the action bar
     */
    public void hideBackButton() {
        Objects.requireNonNull(getSupportActionBar()).setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
    }

    /**
     * Insert the text title
     *
     * @param text new text title
     */
    public void putTextTitle(String text) {
        ((TextView) findViewById(R.id.action_bar_title)).setText(text);
        ((TextView) findViewById(R.id.action_bar_title)).setContentDescription(text.toLowerCase());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow in the action bar takes the same path as the system back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // A back press that no screen takes goes to finish, which pops the documentation tab; the
        // platform no longer finishes a task's root activity on back by itself.
        if (getOnBackPressedDispatcher().hasEnabledCallbacks())
            super.onBackPressed();
        else
            finish();
    }

    public void backSignos() {
        navSignos = getNavHostFragment(R.navigation.nav_signos, "navHostSignos");
        // At the signs graph's start destination, super.finish is called and the override below is
        // skipped, so the activity closes instead of switching tabs.
        if (navSignos.getNavController().getCurrentDestination().getId() == navSignos.getNavController().getGraph().getStartDestination()) {
            super.finish();
        } else {
            navSignos.getNavController().navigateUp();
        }
    }

    @Override
    public void finish() {
        // With documentation visible, back at its start destination returns to the signs tab;
        // deeper in, it pops one entry. With signs visible, the activity closes.
        if (!signosSelected) {
            // Reads whichever host is found by the container id, not by the documentation tag.
            NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            NavController navController = navHostFragment.getNavController();
            if (navController.getCurrentDestination().getId() == navController.getGraph().getStartDestination()) {
                navSignos = getNavHostFragment(R.navigation.nav_signos, "navHostSignos");
                Fragment doc = getSupportFragmentManager().findFragmentByTag("navHostDocumentacion");
                getSupportFragmentManager().beginTransaction().hide(doc).show(navSignos).commitNow();
                signosSelected = true;
                putNameOnFragment();
                navView.setSelectedItemId(R.id.nav_menu_signos);
            } else {
                navController.popBackStack();
            }
        } else {
            super.finish();
        }
    }

    /**
     * Switches to the signs tab at once, whatever destination documentation is on.
     */
    public void backDocuToSignos() {
        navSignos = getNavHostFragment(R.navigation.nav_signos, "navHostSignos");
        Fragment doc = getSupportFragmentManager().findFragmentByTag("navHostDocumentacion");
        getSupportFragmentManager().beginTransaction().hide(doc).show(navSignos).commitNow();
        signosSelected = true;
        putNameOnFragment();
        navView.setSelectedItemId(R.id.nav_menu_signos);
    }

    private void popBackStackOfNavController(NavHostFragment navHostFragment) {
        // Passing false keeps the start destination on the stack and removes only the entries
        // above it.
        navHostFragment.getNavController().popBackStack(navHostFragment.getNavController().getGraph().getStartDestination(), false);
    }

    private void changeNavHostFragment(NavHostFragment navHostFragment, String tag) {
        getSupportFragmentManager().beginTransaction().attach(navHostFragment).commitNow();
    }

    @NonNull
    private NavHostFragment getNavHostFragment(int graphResId, String tag) {
        // Reuses the host stored under this tag. When there is none, the host is created from the
        // graph and committed with commitNow, so it is in the manager before the caller uses its
        // NavController.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (navHostFragment == null) {
            navHostFragment = NavHostFragment.create(graphResId);
            getSupportFragmentManager().beginTransaction().add(R.id.nav_host_fragment, navHostFragment, tag).commitNow();
        }
        return navHostFragment;
    }
}
