package es.valrelor.dactyls.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** The rules the lists and the search rest on. */
public class SingletonClassTest {

    private final SingletonClass catalogue = SingletonClass.getInstance();

    private static ArrayList<HashMap<String, String>> names(String... names) {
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
        return row.get("isHeader").equals("true") ? "[" + row.get("nameBusqueda") + "]"
                : row.get("name") + (row.get("hasFooter").equals("true") ? "|" : "");
    }

    @Test
    public void sectionsStartAtEachNewFirstLetterAndClicksSkipTheirHeaders() {
        ArrayList<HashMap<String, String>> list = names("ana", "alba", "beto", "berta", "carla");

        assertSame(list, catalogue.addSectionsToArrayList(list));

        List<String> rows = new ArrayList<>();
        for (HashMap<String, String> row : list) {
            rows.add(describe(row));
        }
        assertEquals(Arrays.asList("[a]", "ana", "alba|", "[b]", "beto", "berta|", "[c]", "carla"), rows);
        assertEquals(0, catalogue.getPositionClickedInArray(list, 1));
        assertEquals(2, catalogue.getPositionClickedInArray(list, 4));
        assertEquals(4, catalogue.getPositionClickedInArray(list, 7));
    }

    @Test
    public void aLoneNotFoundRowStaysWithoutHeader() {
        List<String[]> rows = catalogue.orderListaByLetterSections(
                names("No se han encontrado resultados con esta búsqueda"));

        assertEquals(1, rows.size());
        assertEquals(Arrays.asList("No se han encontrado resultados con esta búsqueda", "N", "false", "false"),
                Arrays.asList(rows.get(0)));
    }

    @Test
    public void stripAccentsDropsOneLeadingMarkOrNumberOrGroup() {
        assertEquals("hola!", catalogue.stripAccents("¡hola!"));
        assertEquals("cómo estás?", catalogue.stripAccents("¿cómo estás?"));
        assertEquals("banco", catalogue.stripAccents("1 banco"));
        assertEquals("banco", catalogue.stripAccents("2banco"));
        assertEquals("casa", catalogue.stripAccents("(a) casa"));
        assertEquals("casa", catalogue.stripAccents("() casa"));
        assertEquals("(ab) casa", catalogue.stripAccents("(ab) casa"));
        assertEquals("árbol", catalogue.stripAccents("árbol"));
    }
}
