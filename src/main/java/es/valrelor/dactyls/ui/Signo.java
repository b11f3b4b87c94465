/*
 * Serializable value object for one sign. It holds display, search and first-letter names, a text,
 * flags for front and side videos, an id, a position in a sign list, and int arrays of linked ids.
 * There are no setters, so the fields keep whatever value construction or deserialization gave
 * them. The length getters return 0 for null arrays, while the index getters check neither null
 * nor range. Sorting compares only the capitalised name.
 */
package es.valrelor.dactyls.ui;

import java.io.Serializable;

public class Signo implements Serializable, Comparable<Signo>  {

    private String Name = null;

    private String Name1Mayus = null;

    private String NameBusqueda = null;

    private String FirstLetter = null;

    private String Texto = null;

    private boolean tieneVideoFrontal;

    private boolean tieneVideoLateral;

    private int Id;

    private int IndexInListaSignos;

    private int[] Equivalentes = null;

    private int[] PalabrasRelacionadas = null;

    private int[] Categorias = null;

    private int[] Temas = null;

    Signo(){

    }

    public String getName() {
        return Name;
    }

    public String getName1Mayus() {
        return Name1Mayus;
    }

    public String getNameBusqueda() {
        return NameBusqueda;
    }

    public String getNameFirstLetter() {
        return FirstLetter;
    }

    public String getTexto() {
        return Texto;
    }

    public boolean getTieneVideoFrontal() {
        return tieneVideoFrontal;
    }
    public boolean getTieneVideoLateral() {
        return tieneVideoLateral;
    }

    public int getId() {
        return Id;
    }
    public int getIndexInListaSignos() {
        return IndexInListaSignos;
    }

    public int[] getEquivalentes() {
        return Equivalentes;
    }

    public int[] getPalabrasRelacionadas() {
        return PalabrasRelacionadas;
    }

    public int[] getCategorias() {
        return Categorias;
    }

    public int[] getTemas() {
        return Temas;
    }

    /**
     * Returns 0 instead of failing when the array was never set, and the other three length
     * getters follow the same rule.
     */
    public int getEquivalentesLength() {
        if(Equivalentes != null){
            return Equivalentes.length;
        }
        return 0;
    }

    public int getPalabrasRelacionadasLength() {
        if(PalabrasRelacionadas != null){
            return PalabrasRelacionadas.length;
        }
        return 0;
    }

    public int getCategoriasLength() {
        if(Categorias != null){
            return Categorias.length;
        }
        return 0;
    }

    public int getTemasLength() {
        if(Temas != null){
            return Temas.length;
        }
        return 0;
    }
    /**
     * Reads the array with no null or bounds check, so callers must stay below getTemasLength. On
     * a null array any index throws NullPointerException.
     */
    public int getTemaIDbyIndexInTemas(int index){
        return getTemas()[index];
    }
    public int getCategoriaIDbyIndexInCategorias(int index){
        return getCategorias()[index];
    }

    /**
     * Orders signs by Name1Mayus using the case-sensitive String.compareTo. If either name is null
     * the result is 0, so such a sign ranks equal to every other sign.
     */
    @Override
    public int compareTo(Signo signo) {
        String compareName1Mayus = signo.getName1Mayus();
        String name1Mayus = this.getName1Mayus();
        int comp = 0;
        if(compareName1Mayus != null && name1Mayus != null){
            comp = name1Mayus.compareTo(compareName1Mayus);
        }
        return comp;
    }
}
