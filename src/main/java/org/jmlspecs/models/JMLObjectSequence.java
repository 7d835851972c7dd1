package org.jmlspecs.models;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * An immutable sequence of objects, compared element by element with equals; null is an element
 * like any other. Each operation returns a new sequence.
 */
public final class JMLObjectSequence implements JMLType {

  private final List<Object> elements;

  /**
   * The empty sequence.
   */
  public JMLObjectSequence() {
    this(new ArrayList<>());
  }

  private JMLObjectSequence(List<Object> elements) {
    this.elements = elements;
  }

  public int size() {
    return elements.size();
  }

  public boolean isEmpty() {
    return elements.isEmpty();
  }

  /**
   * The last element; an empty sequence throws NoSuchElementException.
   */
  public Object last() {
    if (elements.isEmpty()) {
      throw new NoSuchElementException("last of an empty sequence");
    }
    return elements.get(elements.size() - 1);
  }

  /**
   * All but the last element; an empty sequence throws NoSuchElementException.
   */
  public JMLObjectSequence header() {
    if (elements.isEmpty()) {
      throw new NoSuchElementException("header of an empty sequence");
    }
    return new JMLObjectSequence(new ArrayList<>(elements.subList(0, elements.size() - 1)));
  }

  public JMLObjectSequence insertBack(Object element) {
    List<Object> result = new ArrayList<>(elements);
    result.add(element);
    return new JMLObjectSequence(result);
  }

  public boolean equals(Object other) {
    return other instanceof JMLObjectSequence
      && elements.equals(((JMLObjectSequence) other).elements);
  }

  public int hashCode() {
    return elements.hashCode();
  }

  public String toString() {
    return elements.toString();
  }
}
