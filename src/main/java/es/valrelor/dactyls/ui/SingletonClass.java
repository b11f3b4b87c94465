package es.valrelor.dactyls.ui;

import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Process-wide holder of the catalogue parsed by loadData and of the current letter position in
 * the Alfabeto category. Most methods index these arrays directly, so loadData must run before
 * them.
 */
public class SingletonClass implements Serializable {
    /**
     * Volatile, so the double-checked lock in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile  SingletonClass sSoleInstance;
    private Signo[] signoArray;
    private Letra[] letraArray;
    private Tema[] temaArray;
    private Categoria[] categoriaArray;
    private int categoriaAlfabetoID;
    private int letraIndexInAlfabeto;

    /**
     * Boxed, so setGoToDactilologico can store null and the getter will return it.
     */
    private Boolean goToDactilologico = false;

    // indicamos un constructos vacío visibilidad private para prevenir el acceso a la instancia mediante new ()
    private SingletonClass() {
        // Prevenimos a ataques de reflection.
        if (sSoleInstance != null ) {
            // Refuses a second construction, for example through reflection, once the shared
            // instance exists.
            throw new RuntimeException( "Use getInstance() method to get the single instance of this class." );
        }
    }

    JavaScriptInterface jsInterface;

    /**
     * Replaces any earlier interface. getWebViewJavaScriptInterface and removeHandler both require
     * this to have run first.
     */
    public void creaWebViewJavaScriptInterface(Handler handler, Context context, TextView letra, String signoDetailType, String fromFragment, String backName) {
        jsInterface = new JavaScriptInterface(handler, context, letra, signoDetailType, fromFragment, backName);
    }

    public JavaScriptInterface getWebViewJavaScriptInterface() {
            // putHandler runs on every fetch, not only on the first one.
            jsInterface.putHandler();
        return jsInterface;
    }

    public void removeHandler() {
        jsInterface.removeHandler();
    }

    public Signo[] getSignoArray() {
        return signoArray;
    }

    public Letra[] getLetraArray() {
        return letraArray;
    }

    public Tema[] getTemaArray() {
        return temaArray;
    }

    public int getCategoriaAlfabetoID() {
        return categoriaAlfabetoID;
    }

    public void setLetraIndexInAlfabeto(int letraIndexInAlfabeto) {
        this.letraIndexInAlfabeto = letraIndexInAlfabeto;
    }

    public static SingletonClass getInstance( ) {
        /**
         * El DCL actúa así:
         *  Si sSoleInstance es null, entra en el bloque sincronizado.
         *  Algoritmo más optimizado, máxima velocidad en la comprobación del estado (al entrar en el método)
         *  No nos queremos meter en problemas e indicamos volátil, para que cuando un hilo trabaje con la variable la guarde o
         *  mantenga siempre en memoria y así en otro hilo no trabaje con una copia que tenga con ella. La indicación volatile le
         *  dice al compilador y al procesador que ninguna instrucción referente a esa variable se mezcle con otras operaciones y
         *  la mantenga siempre en memoria. Si el campo es volátil, el compilador le indica al procesador que debe tener una
         *  barrera de memoria instrucción al (s) acceso a la instancia *
         */
        if (sSoleInstance == null) { //check for the first time
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an instance.
            synchronized (SingletonClass.class) {   //check for the second time.
                //if there is no instance available... create new one
                if (sSoleInstance == null) {
                    sSoleInstance = new SingletonClass();
                }
            }
        }

        return sSoleInstance;
    }

    // Método que llama a la función getInstance() para devolver un
    // objeto Classe. Con el modificador protected, indicamos que solo está permitido llamar a este método
    // en la clase actual o en las clases que extiendan de ella.
    protected SingletonClass readResolve() {
        // Deserialisation returns the shared instance instead of the copy that was just read.
        return getInstance();
    }

    public void loadData(String signosJSON, String letrasJSON, String temasJSON, String categoriasJSON) {
        Gson gson = new Gson();
        signoArray = gson.fromJson(signosJSON, Signo[].class);
        letraArray = gson.fromJson(letrasJSON, Letra[].class);
        temaArray = gson.fromJson(temasJSON, Tema[].class);
        categoriaArray = gson.fromJson(categoriasJSON, Categoria[].class);
        // Must follow the categoriaArray parse, because the lookup scans that array. If no
        // category is named "Alfabeto", the ID falls back to 2.
        categoriaAlfabetoID = getCategoriaIDbyName("Alfabeto");
    }

    //Rellenamos el ArrayList con los temas, con secciones por letra
    public ArrayList<HashMap<String, String>> getTemasListHashMapString() {
        // Each tema supplies both name and nameBusqueda from getNameMayus. The list is then
        // rewritten in place with section rows.
        ArrayList<HashMap<String, String>> tablaListString = new ArrayList<HashMap<String, String>>();

        HashMap<String, String> hm;
        for (int i=0; i<temaArray.length; i++) {
            hm = new HashMap<String, String>();
            hm.put("name", temaArray[i].getNameMayus());
            hm.put("nameBusqueda", temaArray[i].getNameMayus()); //Esta KEY es la usada para realizar la búsqueda con el SeachView
            tablaListString.add(hm);
        }

        addSectionsToArrayList(tablaListString);

        return tablaListString;
    }

    //Obtenemos lista de nombre de signos repetidos
    public List<String> getNamesBusquedaEquals() {
        // For each position, adds the first later sign with the same nameBusqueda. A name that
        // occurs three times is therefore listed twice: ["a","a","a"] gives ["a","a"].
        List<String> names = new ArrayList<String>();
        for (int i=0; i<signoArray.length; i++) {
            for (int j=i+1; j<signoArray.length; j++) {
                if (signoArray[i].getNameBusqueda().equals(signoArray[j].getNameBusqueda())) {
                    names.add(signoArray[j].getNameBusqueda());
                    break;
                }
            }
        }
        return names;
    }

    /**
     * Turns a list sorted by nameBusqueda into rows of [name, nameBusqueda, hasFooter, isHeader],
     * with "true"/"false" strings. A new section starts whenever the first character changes, so
     * unsorted input repeats a letter's header. The list needs at least one entry, and the names
     * must be non-empty.
     */
    public List<String[]> orderListaByLetterSections(ArrayList<HashMap<String, String>> listaSignosFirebase) {
        List<String[]> listaSignosFirebaseCorregida = new ArrayList<String[]>(); //Lista para mostrar en la Lista Principal
        char currentFirstChar; //Primer caracter del campo name busqueda del signo

        String currentName = listaSignosFirebase.get(0).get("name");
        String currentNameBusqueda = listaSignosFirebase.get(0).get("nameBusqueda");

        // A lone "no results" entry is passed through as a single row, with no header.
        if (listaSignosFirebase.size()==1 && currentName.equals("No se han encontrado resultados con esta búsqueda")) {
            listaSignosFirebaseCorregida.add(new String[] {currentName, "N","false", "false"});
            return listaSignosFirebaseCorregida;
        }

        //La cabecera de cada sección es el primer caracter del nombre busqueda, como en las siguientes
        listaSignosFirebaseCorregida.add(new String[] {Character.toString(currentNameBusqueda.charAt(0)), Character.toString(currentNameBusqueda.charAt(0)), "false","true"}); //indicamos que es Section header con (,,,"true")
        currentFirstChar = currentNameBusqueda.charAt(0); //Caracter en la primera posición de ese signo

        // Each item is written one step late, when the next one is read, so that the last item of
        // a section can carry the footer flag. Example: "ana", "alba", "beto" give header a, ana,
        // alba with footer, header b, and then beto, which is added after the loop.
        for (int i=1; i<listaSignosFirebase.size(); i++) {
            String name = listaSignosFirebase.get(i).get("name");
            String nameBusqueda = listaSignosFirebase.get(i).get("nameBusqueda");
            char firstChar = nameBusqueda.charAt(0);
            if (firstChar != currentFirstChar) {
                listaSignosFirebaseCorregida.add(new String[]{currentName, currentNameBusqueda, "true", "false"}); //indicamos que hay footer con la sección que termina " true"
                listaSignosFirebaseCorregida.add(new String[] {Character.toString(firstChar), Character.toString(firstChar), "false", "true"}); //indicamos que es Section header // Cabecera siguiente sección
                currentFirstChar = firstChar;
            } else {
                listaSignosFirebaseCorregida.add(new String[] {currentName, currentNameBusqueda, "false","false"}); //item normal y corriente
            }
            currentName = name;
            currentNameBusqueda = nameBusqueda;
        }
        String[] lastSectionItem;
        //Añadimos el último elemento
        if (1 < listaSignosFirebaseCorregida.size() && listaSignosFirebaseCorregida.get(listaSignosFirebase.size()-2)[2]=="true") {
            currentName.charAt(0);
            currentNameBusqueda.charAt(0);
            lastSectionItem = new String[]{currentName, currentNameBusqueda, "false", "false"};
        } else {
            lastSectionItem = new String[]{currentName, currentNameBusqueda, "false", "false"};
        }
        listaSignosFirebaseCorregida.add(lastSectionItem);
        return listaSignosFirebaseCorregida;
    }

    public ArrayList<HashMap<String, String>> getCategoriasListHashMapString() {
        ArrayList<HashMap<String, String>> tablaListString = new ArrayList<HashMap<String, String>>();

        HashMap<String, String> hm;
        for (int i=0; i<categoriaArray.length; i++) {
            hm = new HashMap<String, String>();
            hm.put("name", categoriaArray[i].getNameMayus());
            hm.put("nameBusqueda", categoriaArray[i].getNameMayus()); //Esta KEY es la usada para realizar la búsqueda con el SeachView
            // Leaves out the Alfabeto category and the categories at indices 4, 5 and 6.
            if (i!=this.categoriaAlfabetoID && i!=4 && i!=5 && i!=6) {
                tablaListString.add(hm);
            }
        }

        addSectionsToArrayList(tablaListString);
        return tablaListString;
    }

    /**
     * Converts a row position in a sectioned list to an index among items only, by subtracting the
     * headers before that position. With headers at 0 and 2, position 3 gives 3 - 2 = 1.
     */
    public int getPositionClickedInArray(ArrayList<HashMap<String, String>> tablaListString, int position) {
        int numberOfHeadersCumulative = 0;
        for (int i = 0; i < position; i++) {
            if (tablaListString.get(i).get("isHeader").equals("true")) {
                numberOfHeadersCumulative++;
            }
        }
        return position - numberOfHeadersCumulative;
    }

    /**
     * Rewrites the given list in place and returns the same object. Each row gains hasFooter and
     * isHeader keys.
     */
    public ArrayList<HashMap<String, String>> addSectionsToArrayList(ArrayList<HashMap<String, String>> tablaListString) {
        List<String[]> tablaListStringList = orderListaByLetterSections(tablaListString);
        tablaListString.clear();
        for(int i=0; i<tablaListStringList.size(); i++) {
            HashMap<String, String> hm = new HashMap<String, String>();
            hm.put("name", tablaListStringList.get(i)[0]);
            hm.put("nameBusqueda", tablaListStringList.get(i)[1]);
            hm.put("hasFooter", tablaListStringList.get(i)[2]);
            hm.put("isHeader", tablaListStringList.get(i)[3]);
            tablaListString.add(hm);
        }
        return tablaListString;
    }

    /**
     * Changes no accented characters. It drops a leading '1', '2', '¡' or '¿', or a leading "()"
     * or one-character "(x)" group, and then trims. For example, "(a) casa" gives "casa". The
     * string must be non-empty.
     */
    public String stripAccents(String s) {
        if (s.charAt(0)=='1' || s.charAt(0)=='2' || s.charAt(0)=='¡' || s.charAt(0)=='¿') {
            s = s.substring(1).trim();
            return s;
        } else if (s.length()>2 && s.charAt(0)=='(' && s.charAt(1)==')') {
            s = s.substring(2).trim();
            return s;
        } else if (s.length()>3 && s.charAt(0)=='(' && s.charAt(2)==')') {
            s = s.substring(3).trim();
            return s;
        } else {
            return s;
        }
    }

    //*************************** Ir a Signo Dactilologico ****************************
    public void setGoToDactilologico(Boolean goToDactilologico) {
        this.goToDactilologico = goToDactilologico;
    }

    public Boolean getGoToDactilologico() {
        return this.goToDactilologico;
    }

    //***************************************************************************
    public Signo getSignoByID(int signoID) {
        // Here signoID is a position in signoArray, not a Signo getId value.
        return signoArray[signoID];
    }

    /**
     * Resolution order: a unique id match, then a unique match of the lowercased name against
     * nameBusqueda, then an exact getName1Mayus match, then the first name match, then the first
     * id match. With no id match at all it returns 0.
     */
    public int getSignoIndexByIdAndName(Integer signoID, String signoName) {
        // Decodes only these percent-encoded UTF-8 sequences; any other escape is left unchanged.
        String signoNameCorregido = signoName.replace("%C3%A1","á").replace("%C3%A9","é").replace("%C3%AD","í").replace("%C3%B3","ó").replace("%C3%BA","ú").replace("%C3%B1","ñ").replace("%C2%BF","¿");
        List<Signo> signosWithNameID = new ArrayList<Signo>();
        for (int i=0; i<this.signoArray.length; i++) {
            if (this.signoArray[i].getId()==signoID) {
                signosWithNameID.add(this.signoArray[i]);
            }
        }
        if (signosWithNameID.size()==1) {
            return signosWithNameID.get(0).getIndexInListaSignos();
        }
        //Convertimos a minúsculas el nombre para compararlo con nameBusqueda
        List<Signo> nuevoArrayafinandoMasName = new ArrayList<Signo>();
        for (int i=0; i<signosWithNameID.size(); i++) {
            if (signosWithNameID.get(i).getNameBusqueda().equals(signoNameCorregido.toLowerCase())) {
                nuevoArrayafinandoMasName.add(signosWithNameID.get(i));
            }
        }
        if (nuevoArrayafinandoMasName.size()==1) {
            return nuevoArrayafinandoMasName.get(0).getIndexInListaSignos();
        }

        for (int i=0; i<signosWithNameID.size(); i++) {
            if (signosWithNameID.get(i).getName1Mayus().equals(signoNameCorregido)) {
                return signosWithNameID.get(i).getIndexInListaSignos();
            }
        }
        if (nuevoArrayafinandoMasName.size()>0) {
            return nuevoArrayafinandoMasName.get(0).getIndexInListaSignos();
        }
        if (signosWithNameID.size()>0) {
            return signosWithNameID.get(0).getIndexInListaSignos();
        }
        this.signoArray[20].getIndexInListaSignos();
        return 0;
    }

    /**
     * Matches getName exactly and returns getIndexInListaSignos. When nothing matches it returns
     * 0, the same value a sign at index 0 would give.
     */
    public int getSignoIDByName(String signoName) {
        for (int i=0; i<this.signoArray.length; i++) {
            if (this.signoArray[i].getName().equals(signoName)) {
                return this.signoArray[i].getIndexInListaSignos();
            }
        }
        return 0; //Si no se encuentra, devolvemos 0
    }

    //**** Menu ****
    public String getTemaNameByID(int temaID) {
        return temaArray[temaID].getNameMayus();
    }

    public String getCategoriaNameByID(int categoriaID) {
        return categoriaArray[categoriaID].getNameMayus();
    }

    //**** Signo List ****
    public String getSignoNameByID(int signoID) {

        return signoArray[signoID].getName();
    }

    public int getSignoIDFromTemaPosition(int temaID, int positionInTable) {
        return temaArray[temaID].getSignoIDbyPosition(positionInTable);
    }

    public int getSignoIDFromCategoriaPosition(int categoriaID, int positionInList) {
        return categoriaArray[categoriaID].getSignoIDbyPosition(positionInList);
    }

    public Signo getSignoLetraActual() {
        // letraIndexInAlfabeto is a position in the Alfabeto category, and it is mapped to a
        // signoArray index through that category's ID list.
        return signoArray[categoriaArray[categoriaAlfabetoID].getSignoIDbyPosition(letraIndexInAlfabeto)];
    }
    /**
     * Compares getIndexInListaSignos with signoID and returns the position within the Alfabeto
     * category, or -1 if there is no match.
     */
    public int getIndexInCatAlfabetoBySignoID(int signoID) {
        int [] signosIDs = categoriaArray[categoriaAlfabetoID].getSignosIDs();
        for (int i=0; i<signosIDs.length; i++) {
            if (signoArray[signosIDs[i]].getIndexInListaSignos() == signoID) {
                return i;
            }
        }
        return -1;
    }

    //**** Signo Data ****
    //Obtenemos los IDs de los signos equivalentes, palbras relacionadas, tema y categoria de un signo
    public int[] getSignoEquivalentesIDArray(int signoID) {
        return signoArray[signoID].getEquivalentes();
    }

    public int[] getSignoPalabrasRelacionadasIDArray(int signoID) {
        return signoArray[signoID].getPalabrasRelacionadas();
    }

    public int[] getSignoTemasIDArray(int signoID) {
        return signoArray[signoID].getTemas();
    }

    public int[] getSignoCategoriasIDArray(int signoID) {
        return signoArray[signoID].getCategorias();
    }

    //Obtenemos las HasMapString de signos en tema y categoria
    public ArrayList<HashMap<String, String>> getSignosInTemaHasMapString(int temaID) {
        ArrayList<HashMap<String, String>> signosInTemaHasMapStringList = new ArrayList<HashMap<String, String>>();

        HashMap<String, String> hm;
        int [] signosInTemaHasMapStringIDs = temaArray[temaID].getSignosIDs();
        for (int i=0; i<signosInTemaHasMapStringIDs.length; i++) {
            hm = new HashMap<String, String>();
            hm.put("name", signoArray[signosInTemaHasMapStringIDs[i]].getName1Mayus());
            hm.put("nameBusqueda", signoArray[signosInTemaHasMapStringIDs[i]].getNameFirstLetter());
            signosInTemaHasMapStringList.add(hm);
        }

        addSectionsToArrayList(signosInTemaHasMapStringList);

        return signosInTemaHasMapStringList;
    }

    //Obtenemos los nombres de temas, equivalentes, palabras relacionadas y categorias de un signo
    public String[] getSignoTemasNamesStringArray(int [] signoTemasNames) {
        String [] signoEquivalentesNames = new String[signoTemasNames.length];
        for (int i=0; i<signoTemasNames.length; i++) {
            signoEquivalentesNames[i] = temaArray[signoTemasNames[i]].getName();
        }

        return signoEquivalentesNames;
    }

    public String[] getSignoEquivalentessNamesStringArray(int [] signoEquivalentesIDs) {
        String [] signoEquivalentesNames = new String[signoEquivalentesIDs.length];
        for (int i=0; i<signoEquivalentesIDs.length; i++) {
            signoEquivalentesNames[i] = signoArray[signoEquivalentesIDs[i]].getName1Mayus();
        }

        return signoEquivalentesNames;
    }

    public String[] getSignoPalabrasRelsNamesStringArray(int [] signoPalabrasRelsIDs) {
        String [] signoEquivalentesNames = new String[signoPalabrasRelsIDs.length];
        for (int i=0; i<signoPalabrasRelsIDs.length; i++) {
            signoEquivalentesNames[i] = signoArray[signoPalabrasRelsIDs[i]].getName1Mayus();
        }

        return signoEquivalentesNames;
    }

    public String[] getSignoCategoriassNamesStringArray(int [] signoCategoriasIDs) {
        String [] signoEquivalentesNames = new String[signoCategoriasIDs.length];
        for (int i=0; i<signoCategoriasIDs.length; i++) {
            signoEquivalentesNames[i] = categoriaArray[signoCategoriasIDs[i]].getName();
        }

        return signoEquivalentesNames;
    }

    //**** Dactilologico ****
    public int getCategoriaIDbyName(String name) {
        // Falls back to 2 when no category has exactly this name. Objects.equals also accepts null
        // names.
        int categoriaID = 2; //Si no lo encontramos devolvemos 2
        for (int i=0; i<categoriaArray.length; i++) {
            if (Objects.equals(categoriaArray[i].getName(), name)) {
                return i;
            }
        }
        return categoriaID;
    }

    public ArrayList<HashMap<String, String>> getSignosInCategoriaHasMapString(int categoriaID) {
        ArrayList<HashMap<String, String>> signosInCategoriaHasMapStringList = new ArrayList<HashMap<String, String>>();

        HashMap<String, String> hm;
        int [] signosInCategoriaHasMapStringIDs = categoriaArray[categoriaID].getSignosIDs();
        for (int i=0; i<signosInCategoriaHasMapStringIDs.length; i++) {
            if (i<signosInCategoriaHasMapStringIDs.length) {
                if (signosInCategoriaHasMapStringIDs[i]<signoArray.length) {
                }
            }
            hm = new HashMap<String, String>();
            hm.put("name", signoArray[signosInCategoriaHasMapStringIDs[i]].getName1Mayus());
            hm.put("nameBusqueda", signoArray[signosInCategoriaHasMapStringIDs[i]].getNameFirstLetter());
            signosInCategoriaHasMapStringList.add(hm);
        }

        addSectionsToArrayList(signosInCategoriaHasMapStringList);

        return signosInCategoriaHasMapStringList;
    }

    /**
     * Wraps at both ends. With 27 letters, index 26 moves to 0, and setBeforeLetraIndex moves 0 to
     * 26.
     */
    public void setNextLetraIndex() {
        if (letraIndexInAlfabeto==categoriaArray[categoriaAlfabetoID].getSignosInCategoriaLength()-1) {
            letraIndexInAlfabeto=0;
        } else {
            letraIndexInAlfabeto++;
        }
    }
    public void setBeforeLetraIndex() {
        if (letraIndexInAlfabeto==0) {
            letraIndexInAlfabeto=categoriaArray[categoriaAlfabetoID].getSignosInCategoriaLength()-1;
        } else {
            letraIndexInAlfabeto--;
        }
    }

    /**
     * Returns the neighbouring letter without moving the index, wrapping in the same way as
     * setNextLetraIndex.
     */
    public Signo getNextLetraNameByID() {
        if (letraIndexInAlfabeto==categoriaArray[categoriaAlfabetoID].getSignosInCategoriaLength()-1) {
            return signoArray[categoriaArray[categoriaAlfabetoID].getSignosIDs()[0]];
        } else {
            return signoArray[categoriaArray[categoriaAlfabetoID].getSignosIDs()[letraIndexInAlfabeto+1]];
        }
    }

    public Signo getBeforeLetraNameByID() {
        if (letraIndexInAlfabeto==0) {
            return signoArray[categoriaArray[categoriaAlfabetoID].getSignosIDs()[categoriaArray[categoriaAlfabetoID].getSignosInCategoriaLength()-1]];
        } else {
            return signoArray[categoriaArray[categoriaAlfabetoID].getSignosIDs()[letraIndexInAlfabeto-1]];
        }
    }

}
