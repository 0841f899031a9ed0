/*
 * Keeps keys and objects in two parallel Vectors, so a key and its object share one index, and
 * finds either one from the other by equality. Removal sets both slots to null and does not shrink
 * the Vectors. add refills the first such hole, so the indices of the other entries never move.
 */
package ampere.util.primitives;

import java.util.Vector;

public class Table_1<K, O> {
  Vector<K> vK = new Vector<K>();
  Vector<O> vO = new Vector<O>();

  /**
   * Rejects the pair if either the key or the object is already present, which keeps the mapping
   * one-to-one. Returns the index it used: with entries at 0 and 1, removing index 0 makes the
   * next add return 0.
   */
  public int add(K k, O o) throws TableElementExistException {
    if (vK.contains(k) || vO.contains(o)) {
      throw new TableElementExistException();
    }
    int index = vK.indexOf(null);
    if (index == -1) {
      vK.addElement(k);
      vO.addElement(o);
      index = vK.size() - 1;
    }
    else {
      vK.setElementAt(k, index);
      vO.setElementAt(o, index);
    }
    return index;
  }

  public K getName(O o) {
    int index = vO.indexOf(o);
    if (index >= 0) {
      return vK.elementAt(index);
    }
    else {
      return null;
    }
  }

  public O getObject(K k) {
    int index = vK.indexOf(k);
    if (index >= 0) {
      return vO.elementAt(index);
    }
    else {
      return null;
    }
  }

  public K getNameAt(int index) {
    if (index >= 0) {
      return vK.elementAt(index);
    }
    else {
      return null;
    }
  }

  public O getObjectAt(int index) {
    if (index >= 0) {
      return vO.elementAt(index);
    }
    else {
      return null;
    }
  }

  /**
   * An index past the end throws ArrayIndexOutOfBoundsException. The emptied slot becomes a hole
   * that add can refill.
   */
  public O removeObjectAt(int index) {
    O o = vO.elementAt(index);
    vK.setElementAt(null, index);
    vO.setElementAt(null, index);
    return o;
  }

  public O removeName(K k) {
    int index = vK.indexOf(k);
    O o = null;
    if (index >= 0) {
      o = vO.elementAt(index);
      vK.setElementAt(null, index);
      vO.setElementAt(null, index);
    }
    return o;
  }

  public K removeObject(O o) {
    int index = vO.indexOf(o);
    K s = null;
    if (index >= 0) {
      s = vK.elementAt(index);
      vK.setElementAt(null, index);
      vO.setElementAt(null, index);
    }
    return s;
  }

  /**
   * Holes left by removals are counted, so this is the highest index plus one, not the number of
   * live entries.
   */
  public int size() {
    return vO.size();
  }

  public void clear() {
    vK.clear();
    vO.clear();
  }
}
