// Stand-in for the bundled library's builder of af; its constructor's argument is not used.
package com.google.a.b;

import java.util.ArrayList;
import java.util.List;

public final class y<E> {
    private final List<E> elements = new ArrayList<>();

    public y(Object unused) {
    }

    public y<E> c(E element) {
        elements.add(element);
        return this;
    }

    public af<E> b() {
        return new af<>(elements);
    }
}
