/*
 * Plain JUnit tests, with no Android runner, for the list and lookup helpers of SingletonClass:
 * letter sections with headers and footers, mapping a tapped position back to an item, the
 * not-found row, removing leading marks before comparing names, and resolving a linked sign by id
 * and name after loading the asset JSON from disk.
 */
package es.valrelor.dactyls.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** The rules the lists and the search rest on. */
public class SingletonClassTest {

    private final SingletonClass catalogue = SingletonClass.getInstance();

    private static ArrayList<HashMap<String, String>> names(String... names) {
        // Each row sets "name" and "nameBusqueda" to the same text, the two keys the section code
        // reads.
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        for (String name : names) {
            HashMap<String, String> row = new HashMap<>();
            row.put("name", name);
            row.put("nameBusqueda", name);
            list.add(row);
        }
        return list;
    }

    private static String describe(HashMap<String, String> row) {
        // Header rows show their nameBusqueda letter in brackets. Other rows show their name, with
        // a trailing bar when hasFooter is "true".
        return row.get("isHeader").equals("true") ? "[" + row.get("nameBusqueda") + "]"
                : row.get("name") + (row.get("hasFooter").equals("true") ? "|" : "");
    }

    @Test
    public void sectionsStartAtEachNewFirstLetterAndClicksSkipTheirHeaders() {
        ArrayList<HashMap<String, String>> list = names("ana", "alba", "beto", "berta", "carla");

        // The sections are added in place, and the same list object is returned.
        assertSame(list, catalogue.addSectionsToArrayList(list));

        List<String> rows = new ArrayList<>();
        for (HashMap<String, String> row : list) {
            rows.add(describe(row));
        }
        // The last item of each letter gets a footer, except the last item of the whole list.
        assertEquals(Arrays.asList("[a]", "ana", "alba|", "[b]", "beto", "berta|", "[c]", "carla"), rows);
        // List positions are mapped to item indexes that skip headers: 1 maps to ana at 0, 4 to
        // beto at 2 and 7 to carla at 4.
        assertEquals(0, catalogue.getPositionClickedInArray(list, 1));
        assertEquals(2, catalogue.getPositionClickedInArray(list, 4));
        assertEquals(4, catalogue.getPositionClickedInArray(list, 7));
    }

    @Test
    public void aLoneNotFoundRowStaysWithoutHeader() {
        List<String[]> rows = catalogue.orderListaByLetterSections(
                names("No se han encontrado resultados con esta búsqueda"));

        assertEquals(1, rows.size());
        // Each row is a name, its letter and two flags. The lone not-found row gets the letter N
        // and both flags false.
        assertEquals(Arrays.asList("No se han encontrado resultados con esta búsqueda", "N", "false", "false"),
                Arrays.asList(rows.get(0)));
    }

    @Test
    public void stripAccentsDropsOneLeadingMarkOrNumberOrGroup() {
        // One leading ¡ or ¿, one digit with an optional space, or a bracketed group of at most
        // one character is removed. Accented letters are kept, and (ab) is left in place.
        assertEquals("hola!", catalogue.stripAccents("¡hola!"));
        assertEquals("cómo estás?", catalogue.stripAccents("¿cómo estás?"));
        assertEquals("banco", catalogue.stripAccents("1 banco"));
        assertEquals("banco", catalogue.stripAccents("2banco"));
        assertEquals("casa", catalogue.stripAccents("(a) casa"));
        assertEquals("casa", catalogue.stripAccents("() casa"));
        assertEquals("(ab) casa", catalogue.stripAccents("(ab) casa"));
        assertEquals("árbol", catalogue.stripAccents("árbol"));
    }

    private static String asset(String name) throws IOException {
        // The path is relative to the working directory, so the test must run from the module
        // folder.
        return new String(Files.readAllBytes(Paths.get("src/main/assets", name)), StandardCharsets.UTF_8);
    }

    @Test
    public void linkedSignsResolveByIdThenByDecodedNameThenFirstMatch() throws IOException {
        catalogue.loadData(asset("recursosSignos.json"), asset("recursosLetras.json"), asset("recursosTemas.json"),
                asset("recursosCategorias.json"));
        // Ids are unique but for 115, the video that "madre" and "mamá" share.
        assertEquals("¡hola!", catalogue.getSignoNameByID(catalogue.getSignoIndexByIdAndName(113, "otro")));
        // Within id 115, the decoded name picks mamá or madre; an unmatched name falls back to the
        // first sign with that id, and an unknown id gives index 0.
        assertEquals("mamá", catalogue.getSignoNameByID(catalogue.getSignoIndexByIdAndName(115, "Mam%C3%A1")));
        assertEquals("madre", catalogue.getSignoNameByID(catalogue.getSignoIndexByIdAndName(115, "madre")));
        assertEquals("madre", catalogue.getSignoNameByID(catalogue.getSignoIndexByIdAndName(115, "otro")));
        assertEquals(0, catalogue.getSignoIndexByIdAndName(999, "madre"));
    }
}
