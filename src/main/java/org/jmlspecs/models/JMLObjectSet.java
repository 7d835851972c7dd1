package org.jmlspecs.models;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An immutable set of objects, compared with equals; null is an element like any other. Each
 * operation returns a new set.
 */
public final class JMLObjectSet implements JMLType {

  private final Set<Object> elements;

  /**
   * The empty set.
   */
  public JMLObjectSet() {
    this(new LinkedHashSet<>());
  }

  private JMLObjectSet(Set<Object> elements) {
    this.elements = elements;
  }

  public boolean has(Object element) {
    return elements.contains(element);
  }

  public boolean isEmpty() {
    return elements.isEmpty();
  }

  /**
   * Whether every element of this set is in other.
   */
  public boolean isSubset(JMLObjectSet other) {
    return other.elements.containsAll(elements);
  }

  public JMLObjectSet insert(Object element) {
    Set<Object> result = new LinkedHashSet<>(elements);
    result.add(element);
    return new JMLObjectSet(result);
  }

  public JMLObjectSet union(JMLObjectSet other) {
    Set<Object> result = new LinkedHashSet<>(elements);
    result.addAll(other.elements);
    return new JMLObjectSet(result);
  }

  public JMLObjectSet difference(JMLObjectSet other) {
    Set<Object> result = new LinkedHashSet<>(elements);
    result.removeAll(other.elements);
    return new JMLObjectSet(result);
  }

  public JMLObjectSet intersection(JMLObjectSet other) {
    Set<Object> result = new LinkedHashSet<>(elements);
    result.retainAll(other.elements);
    return new JMLObjectSet(result);
  }

  /**
   * This set as a bag, each element with count one.
   */
  public JMLObjectBag toBag() {
    return new JMLObjectBag(elements);
  }

  public boolean equals(Object other) {
    return other instanceof JMLObjectSet && elements.equals(((JMLObjectSet) other).elements);
  }

  public int hashCode() {
    return elements.hashCode();
  }

  public String toString() {
    return elements.toString();
  }
}
