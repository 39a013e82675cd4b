// Stand-in of Orma (com.github.gfx.android.orma) for this build: makes a model to be inserted by OrmaConnection.createModel.
package com.github.gfx.android.orma;

public interface ModelFactory<Model> {
    Model call();
}
