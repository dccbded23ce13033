/*
 * Holds an RPlace in a public field typed as Object, set once by the constructor.
 */
package vn.belvelin.camera.utils.algorithm;

import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlace;

public class ObjectWrapper {
    public Object place;

    public ObjectWrapper(RPlace place) {
        this.place = place;
    }

}
