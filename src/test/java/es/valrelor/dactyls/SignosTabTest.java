/*
 * Walks the signs tab from the start screen through the AppTest helpers. It covers search grouped
 * by letter, topics, categories, the fingerspelling alphabet, and the sign data screen with its
 * sections and before/next history. Lists are compared as row texts, where a section header reads
 * "[X]". The last test builds generated navigation directions directly instead of going through
 * screens.
 */
package es.valrelor.dactyls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import androidx.navigation.NavDirections;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import es.valrelor.dactyls.ui.Busqueda_list;
import es.valrelor.dactyls.ui.Busqueda_mainDirections;
import es.valrelor.dactyls.ui.CategoriasSecundarias;
import es.valrelor.dactyls.ui.Dactilologico;
import es.valrelor.dactyls.ui.Signo_data;
import es.valrelor.dactyls.ui.Signo_dataDirections;
import es.valrelor.dactyls.ui.Signos_list;
import es.valrelor.dactyls.ui.Signos_listDirections;
import es.valrelor.dactyls.ui.WebViewDirections;

/** The signs tab, from the start screen. */
public class SignosTabTest extends AppTest {

    @Test
    public void searchShowsMatchesInLetterSectionsAndOpensTheTappedSign() {
        tap(R.id.buscador);
        assertEquals("Buscador", title());

        // Matches are grouped under letter headers. Words starting with "ma" come first under M,
        // then Hermano, which only contains it, under H.
        assertEquals(Arrays.asList("[M]", "Madre", "Mamá", "Mañana", "[H]", "Hermano"), search("ma"));
        tapRow("Mamá");

        assertTrue(screen() instanceof Signo_data);
        assertEquals("mamá", title());
    }

    @Test
    public void searchRanksStrippedPrefixesFirstAndShowsNotFoundOrNothing() {
        tap(R.id.buscador);

        // "hoy" and "¡hola!" (once its ¡ is stripped) start with the query; "ahora" only holds it.
        assertEquals(Arrays.asList("[H]", "Hoy", "¡Hola!", "[A]", "Ahora"), search("ho"));
        // Two signs sharing a name are told apart as "(1)" and "(2)".
        assertEquals(Arrays.asList("[C]", "Comer", "[B]", "(1) Banco", "(2) Banco"), search("co"));
        assertEquals(Collections.singletonList("No se han encontrado resultados con esta búsqueda"), search("xyz"));
        // Tapping the not-found row keeps the search screen.
        tapRow((ListView) view(R.id.listView), 0);
        assertTrue(screen() instanceof Busqueda_list);
        // An empty query shows no rows at all.
        assertEquals(Collections.emptyList(), search(""));
    }

    @Test
    public void searchOpensALetterInLetterMode() {
        tap(R.id.buscador);
        search("ch");
        // The CH letter row opens letter mode, where its neighbours are C and D.
        tapRow("CH");

        assertEquals("CH", title());
        assertEquals("C", text(R.id.beforesSignoText));
        assertEquals("D", text(R.id.nextSignoText));
    }

    @Test
    public void topicsListTheTopicsThenTheirSignsThenTheSign() {
        tap(R.id.temas);
        assertEquals(Arrays.asList("[C]", "CALENDARIO", "COLORES", "[F]", "FAMILIA", "[S]", "SALUDOS"),
                rows(view(R.id.listView)));

        tapRow("FAMILIA");
        assertTrue(screen() instanceof Signos_list);
        assertEquals("FAMILIA", title());
        // A topic lists its signs alphabetically under letter headers.
        assertEquals(Arrays.asList("[H]", "Hermano", "[M]", "Madre", "Mamá", "[P]", "Padre"), rows(view(R.id.listView)));

        tapRow("Padre");
        assertEquals("padre", title());
    }

    @Test
    public void categoriesOpenTheirSignLists() {
        tap(R.id.categorias);
        assertEquals("Categorías", title());

        tap(R.id.expresiones);
        assertEquals("EXPRESIONES", title());
        assertEquals(Arrays.asList("[A]", "Adiós", "[H]", "¡Hola!"), rows(view(R.id.listView)));
        back();
        tap(R.id.gruposPalabras);
        assertEquals(Arrays.asList("[B]", "Buenos días", "[C]", "¿Cómo estás?"), rows(view(R.id.listView)));
        back();
        tap(R.id.gruposSignos);
        assertEquals("GRUPOS DE SIGNOS", title());
        back();

        tap(R.id.categoriasGramaticales);
        assertTrue(screen() instanceof CategoriasSecundarias);
        assertEquals(Arrays.asList("[A]", "ADJETIVOS", "ADVERBIOS", "[N]", "NOMBRES", "[V]", "VERBOS"),
                rows(view(R.id.listView)));
        tapRow("ADVERBIOS");
        assertEquals(Arrays.asList("[A]", "Ahora", "[B]", "Bien", "[H]", "Hoy", "[M]", "Mañana"),
                rows(view(R.id.listView)));
        tapRow("Bien");
        assertEquals("bien", title());
    }

    @Test
    public void grammaticalCategoriesSkipAlfabetoAndTheFixedOnes() {
        tap(R.id.categorias);
        tap(R.id.categoriasGramaticales);
        // Rows 0, 1, 2, 3 open categories 0, 1, 3 and 7.
        for (String category : Arrays.asList("ADJETIVOS", "ADVERBIOS", "NOMBRES", "VERBOS")) {
            tapRow(category);
            assertEquals(category, title());
            back();
        }
    }

    @Test
    public void fingerspellingWalksTheAlphabetAndWrapsAtBothEnds() {
        tap(R.id.dactilologico);
        assertTrue(screen() instanceof Dactilologico);

        tapLetter("A");
        assertEquals("A", title());
        // The alphabet wraps: A's previous letter is Z, and Z's next is A.
        assertEquals("Z", text(R.id.beforesSignoText));
        assertEquals("B", text(R.id.nextSignoText));

        tap(R.id.beforeSigno);
        assertEquals("Z", title());
        assertEquals("A", text(R.id.nextSignoText));
        tap(R.id.nextSigno);
        assertEquals("A", title());
        // The label text navigates like the arrow beside it.
        tap(R.id.nextSignoText);
        assertEquals("B", title());
    }

    @Test
    public void signDataShowsItsSectionsAndFollowsItsRows() {
        tap(R.id.temas);
        tapRow("FAMILIA");
        tapRow("Madre");

        assertEquals("madre", title());
        assertEquals(Arrays.asList("[Equivalentes]", "Mamá", "[Palabras relacionadas]", "Padre", "Hermano",
                "[Temas]", "Familia", "[Categorías]", "Nombres", "[Descripción]", "Mujer que ha tenido hijos.",
                "Se signa con la mano junto a la mejilla."), sections());
        // A sign opened from a list has no earlier sign, so the before arrow is hidden.
        assertEquals(View.GONE, view(R.id.beforeSigno).getVisibility());

        // History becomes madre, mamá, madre, hermano. From hermano, before shows "Madre", two
        // steps back reach mamá, and next returns to madre.
        tapSection("Mamá");
        assertEquals("mamá", title());
        tapSection("Madre");
        tapSection("Hermano");
        assertEquals("hermano", title());
        assertEquals("Madre", text(R.id.beforesSignoText));
        tap(R.id.beforeSigno);
        tap(R.id.beforeSigno);
        assertEquals("mamá", title());
        assertEquals("Madre", text(R.id.nextSignoText));
        tap(R.id.nextSigno);
        assertEquals("madre", title());

        tapSection("Familia");
        assertEquals("FAMILIA", title());
        tapRow("Padre");
        assertEquals("padre", title());
        // Two backs leave the topic's sign and list and return to the sign data.
        back();
        back();
        tapSection("Nombres");
        assertEquals("NOMBRES", title());
    }

    @Test
    public void aLetterOpensItsRelatedWordAsASign() {
        tap(R.id.dactilologico);
        tapLetter("A");
        assertEquals(Arrays.asList("[Palabras relacionadas]", "Abril", "[Descripción]", "Primera letra del alfabeto."),
                sections());
        // The hidden Alfabeto category takes no rows, so a description line opens nothing.
        tapSection("Primera letra del alfabeto.");
        assertTrue(screen() instanceof Signo_data);

        // A related word opens as a plain sign, after which the next arrow is hidden.
        tapSection("Abril");

        assertEquals("abril", title());
        assertEquals(View.GONE, view(R.id.nextSigno).getVisibility());
    }

    @Test
    public void directionsWithArgumentsLeftUnsetCompareHashAndPrintTheirDefaults() {
        // A topic row of the sign data leaves isTema unset.
        NavDirections topic = Signo_dataDirections.actionSignoDataToSignosList2().setTemaIDChoosed(2).setComeFromSignoData(true);
        // toString lists every argument, including isTema with its default of true.
        assertTrue(topic.toString().endsWith("{temaIDChoosed=2, isTema=true, comeFromSignoData=true}"));
        NavDirections sign = Signos_listDirections.actionSignosList2ToSignoData();
        // Two fresh directions with default arguments compare equal and hash alike.
        assertEquals(Signos_listDirections.actionSignosList2ToSignoData(), sign);
        assertEquals(Signos_listDirections.actionSignosList2ToSignoData().hashCode(), sign.hashCode());
        assertTrue(sign.toString().endsWith("{isSigno=true, letraID=0, signoID=0, clearSignosList=false, backName=null}"));
        // Only docuVideoPath is set, so the other arguments print their defaults, orientation 1
        // among them.
        assertTrue(WebViewDirections.actionWebViewDocToVideoFullScreen3().setDocuVideoPath("v").toString()
                .endsWith("signoID=0, tieneVideoFrontal=false, tieneVideoLateral=false, docuVideoPath=v, orientation=1}"));
        assertTrue(Busqueda_mainDirections.actionBusquedaMainToTemasList().toString().contains("isTema=true"));
    }
}
