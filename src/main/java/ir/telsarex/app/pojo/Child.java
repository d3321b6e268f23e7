/*
 * Serializable holder of a child's id, name and ChildDetailModel data; Java serialization of a
 * Child fails unless that data object is serializable too.
 */
package ir.telsarex.app.pojo;

import ir.telsarex.app.ui.child.ChildDetailModel;

import java.io.Serializable;

public class Child implements Serializable {

    private int id;
    private String name;
    private ChildDetailModel data;

    public ChildDetailModel getData() {
        return data;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
