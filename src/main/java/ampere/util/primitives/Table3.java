/*
 * Three parallel Vectors hold a one-to-one association among a key and two objects, one entry per
 * index. add accepts a triple only when the key and both objects are all absent, so lookup by key,
 * first object or second object finds at most one entry. Each removal takes the same index out of
 * all three vectors. The variants differ only in how the entry is found and what they return.
 */
package ampere.util.primitives;

import java.util.Vector;

public class Table3<K, O1, O2> {
  
  Vector<K> vK = new Vector<K>();
  
  Vector<O1> vO1 = new Vector<O1>();
  Vector<O2> vO2 = new Vector<O2>();
  
  public boolean containsKey(K k){
    return vK.contains(k);
  }
  
  public boolean containsObject1(O1 o1){
    return vO1.contains(o1);
  }
  
  public boolean containsObject2(O2 o2){
    return vO2.contains(o2);
  }
  
  public void add(K k, O1 o1, O2 o2) throws TableElementExistException{
    
    // Throws when even one of the three parts is already present.
    if( ! vK.contains(k) && ! vO1.contains(o1) && ! vO2.contains(o2)) {
      vK.addElement(k);
      vO1.addElement(o1);
      vO2.addElement(o2);
    } else throw new TableElementExistException();
    
  }
  
  public K getKey1(O1 o1){
    int index = vO1.indexOf(o1);
    if(index>=0){
      return vK.elementAt(index);
    } else {
      return null;
    }
  }
  
  public K getKey2(O2 o2){
    int index = vO2.indexOf(o2);
    if(index>=0){
      return vK.elementAt(index);
    } else {
      return null;
    }
  }
  
  public O1 getObject1(K k){
    
    int index = vK.indexOf(k);
    if(index>=0){
      return vO1.elementAt(index);
    } else {
      return null;
    }
  }
  
  public O2 getObject2(K k){
    int index = vK.indexOf(k);
    if(index>=0){
      return vO2.elementAt(index);
    } else {
      return null;
    }
  }
  
  /**
   * A negative i gives null; i at or past size still throws from Vector.elementAt.
   */
  public K getKey(int i){
    if(i>=0) {
    return vK.elementAt(i);
    } else {
      return null;
    }
  }
  
  public O1 getObject1(int i){
    if(i>=0) {
      return vO1.elementAt(i);
    } else {
      return null;
    }
  }
  
  public O2 getObject2(int i){
    if(i>=0) {
      return vO2.elementAt(i);
    } else { return null;
    }
  }
  
  /**
   * Removes the whole entry at i and returns its first object; removeObject2(int) returns the
   * second. An index outside the table throws from Vector.remove.
   */
  public O1 removeObject1(int i){
    vK.remove(i);
    vO2.remove(i);
    return vO1.remove(i);
  }
  
  public O2 removeObject2(int i){
    vK.remove(i);
    vO1.remove(i);
    return vO2.remove(i);
  }
  
  /**
   * Removes the key's entry and returns its first object; removeKey2 returns the second. Both give
   * null for an unknown key.
   */
  public O1 removeKey1(K k){
    int index = vK.indexOf(k);
    if (index >= 0) {
      vK.remove(index);
      vO2.remove(index);
      return vO1.remove(index);
    } else {
      return null;
    }
  }
  
  public O2 removeKey2(K k){
    int index = vK.indexOf(k);
    if (index >= 0) {
      vK.remove(index);
      vO1.remove(index);
      return vO2.remove(index);
    } else {
      return null;
    }
  }
  
  /**
   * Finds the entry by its first object and returns the key; removeObject2 does the same by the
   * second object.
   */
  public K removeObject1(O1 o){
    int index = vO1.indexOf(o);
    if(index >= 0){
      vO1.remove(index);
      vO2.remove(index);
      return vK.remove(index);
    } else {
      return null;
    }
  }
  
  public K removeObject2(O2 o){
    int index = vO2.indexOf(o);
    if(index >= 0){
      vO1.remove(index);
      vO2.remove(index);
      return vK.remove(index);
    } else {
      return null;
    }
  }
  
  /**
   * The three vectors grow and shrink together, so vK's size is the entry count.
   */
  public int size(){
    return vK.size();
  }
  
  public void clear() {
    vK.clear();
    vO1.clear();
    vO2.clear();
  }
}
