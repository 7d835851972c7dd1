package org.jmlspecs.models;

/**
 * A value of a model field. Such values never change, and the checks compare them with equals.
 */
public interface JMLType {
}
