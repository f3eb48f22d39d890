/*
 * Holds one name, set only through the constructor and never changed afterwards.
 */
package app.com.matrix.Models;

public class Child {

    String name;
    public Child(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }

}
