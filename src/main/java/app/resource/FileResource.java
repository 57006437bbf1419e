/*
 * Wraps a non-null File as a Resource whose get() returns that same object.
 */
package app.resource;

import java.io.File;

import app.checks.Preconditions;
import app.engine.Resource;

public final class FileResource implements Resource {
    public final Object file;

    public FileResource(File file) {
        Preconditions.checkNotNull(file, "Argument must not be null");
        this.file = file;
    }

    @Override
    public final int getSize() {
        // A fixed 1 whatever the file's length, so size-based accounting counts each wrapped file
        // as one unit.
        return 1;
    }

    @Override
    public final Class<File> getResourceClass() {
        return (Class<File>) this.file.getClass();
    }

    /**
     * Nothing is released; the file on disk stays as it is.
     */
    @Override
    public final void recycle() {
    }

    @Override
    public final Object get() {
        return this.file;
    }
}
