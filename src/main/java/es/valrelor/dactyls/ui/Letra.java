/*
 * Plain data holder pairing an integer id with a name, built by the package-private constructor
 * and filled through setters.
 */
package es.valrelor.dactyls.ui;

public class Letra {
    private int Id;
    private String Name;

    Letra(){}


    public String getName() {
        return Name;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public void setName(String name) {
        this.Name = name;
    }

}
