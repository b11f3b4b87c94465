/*
 * Plain holder for a category's name, its upper-case name and the IDs of the signs in it.
 */
package es.valrelor.dactyls.ui;

public class Categoria {
    private String Name;
    private String NameMayus;
    private int[] SignosIDs;

    Categoria(){

    }

    public int[] getSignosIDs() {
        return SignosIDs;
    }

    public String getName() {
        return Name;
    }

    public String getNameMayus(){ return NameMayus; }

    /**
     * This method and getSignoIDbyPosition both need SignosIDs to be non-null, and a position must
     * lie from 0 to length minus 1.
     */
    public int getSignosInCategoriaLength(){
        return SignosIDs.length;
    }

    public int getSignoIDbyPosition(int position){
        return SignosIDs[position];
    }


}
