/*
 * Starts MainActivity through Robolectric's full lifecycle and checks the first screen: the search
 * title, its four entry buttons, a bottom navigation of two items with the signs tab selected, and
 * the catalogue SingletonClass holds once the app has started.
 */
package es.valrelor.dactyls;

import static org.junit.Assert.assertEquals;

import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import es.valrelor.dactyls.ui.SingletonClass;

/** The app starts on the search screen with the catalogue loaded from the assets. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void startsOnTheSearchScreenWithTheCatalogueLoaded() {
        // setup() runs create, start and resume, so the start fragment and the catalogue are ready
        // before any check.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("BÚSQUEDA", ((TextView) activity.findViewById(R.id.action_bar_title)).getText().toString());
        assertEquals("Buscador", ((Button) activity.findViewById(R.id.buscador)).getText().toString());
        assertEquals("Temas", ((Button) activity.findViewById(R.id.temas)).getText().toString());
        assertEquals("Categorías", ((Button) activity.findViewById(R.id.categorias)).getText().toString());
        assertEquals("Dactilológico", ((Button) activity.findViewById(R.id.dactilologico)).getText().toString());

        BottomNavigationView navView = activity.findViewById(R.id.nav_view);
        assertEquals(2, navView.getMenu().size());
        assertEquals(R.id.nav_menu_signos, navView.getSelectedItemId());
        assertEquals(R.id.nav_menu_doc, navView.getMenu().getItem(1).getItemId());

        SingletonClass catalogue = SingletonClass.getInstance();
        // getInstance gives a shared catalogue, and these counts, 51 signs and 4 topics, are those
        // of the data the app loads.
        assertEquals(51, catalogue.getSignoArray().length);
        assertEquals("ALFABETO", catalogue.getCategoriaNameByID(catalogue.getCategoriaAlfabetoID()));
        assertEquals(4, catalogue.getTemaArray().length);
    }
}
