/*
 * Gson fills this theme record from JSON whose keys match the capitalised field names.
 * getSignoIDbyPosition turns a list position into an index into the signo array.
 */
package es.valrelor.dactyls.ui;

public class Tema {
    private String Name;
    private String NameMayus;
    private int[] SignosIDs;

    Tema() {}

    public int[] getSignosIDs() {
        return this.SignosIDs;
    }

    public String getName() {
        return this.Name;
    }

    public String getNameMayus() {
        return this.NameMayus;
    }

    public int getSignosInTemaLength() {
        return SignosIDs.length;
    }

    public int getSignoIDbyPosition(int x) {
        return this.SignosIDs[x];
    }
}
