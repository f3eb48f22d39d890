/*
 * Pairs a string id with a name. The only constructor takes both, in the order id then name, and
 * the setters can replace either value later.
 */
package app.com.matrix.Models;

public class BankData {
    String id;
    String name;
    public BankData(String id, String name){
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
