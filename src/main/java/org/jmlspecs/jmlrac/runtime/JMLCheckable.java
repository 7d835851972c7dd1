package org.jmlspecs.jmlrac.runtime;

/**
 * Marks a checked object. Every surrogate is built around one, and JMLChecker.getSurrogate builds
 * surrogates only for objects of this type.
 */
public interface JMLCheckable {
}
