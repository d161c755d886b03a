// Stand-in for the bundled library's immutable set: insertion-ordered, unmodifiable.
package com.google.a.b;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Only Iterable here, lacking contains and size, unlike the library's immutable Set.
 */
public final class af<E> implements Iterable<E> {
    private final List<E> elements;

    af(Collection<E> elements) {
        this.elements = List.copyOf(new LinkedHashSet<>(elements));
    }

    public static <E> af<E> n() {
        return new af<>(List.of());
    }

    public static <E> af<E> o(E element) {
        return new af<>(List.of(element));
    }

    public List<E> h() {
        return elements;
    }

    public Iterator<E> iterator() {
        return elements.iterator();
    }

    public boolean isEmpty() {
        return elements.isEmpty();
    }
}
