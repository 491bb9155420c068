package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * Variant 0 scans the given file into the MediaStore; any other variant moves or copies
 * {@code source} to the given file.
 */
public final class FileMoveOrCopyFunction implements Transform {
  /**
   * 0 selects the media scan; any other value selects the move or copy.
   */
  private final int variant;
  public final Object source;
  /**
   * In the media scan, whether to return the file path (the scan waits for its callback); in the
   * move or copy, whether to move rather than copy.
   */
  public final boolean moveOrReturnPath;

  public FileMoveOrCopyFunction(ImageSaverPlugin plugin, boolean returnFilePath, int id) {
    this.variant = id;
    this.source = plugin;
    this.moveOrReturnPath = returnFilePath;
  }

  public FileMoveOrCopyFunction(boolean shouldMoveFile, File file, int id) {
    this.variant = id;
    this.moveOrReturnPath = shouldMoveFile;
    this.source = file;
  }

  @Override
  public final FutureUtils apply(Object link) {
    try {
      int id = this.variant;
      Object source = this.source;
      switch (id) {
        case 0:
          File file = (File) link;
          // getClass() throws NullPointerException when the file is null.
          file.getClass();
          return AsyncTasks.create(new MediaScanTask((ImageSaverPlugin) source, this.moveOrReturnPath, file));
        default:
          File destination = (File) link;
          if (this.moveOrReturnPath) {
            destination.getClass();
            File sourceFile = (File) source;

            // The source and destination must be different files.
            StringUtils.checkArgument(
                !sourceFile.equals(destination),
                "Source %s and destination %s must be different",
                source,
                destination);
            // When rename fails, the file is copied and the source deleted. If the source cannot
            // be deleted, the copy is removed so that only one file remains, and the call throws
            // either way.
            if (!sourceFile.renameTo(destination)) {
              FileOps.copy(sourceFile, destination);
              if (!sourceFile.delete()) {
                if (!destination.delete()) {
                  throw new IOException("Unable to delete " + destination.toString());
                }
                throw new IOException("Unable to delete " + source.toString());
              }
            }
          } else {
            destination.getClass();
            FileOps.copy((File) source, destination);
          }
          // Returns an already completed future holding the destination.
          return FutureUtils.immediateFuture(destination);
      }
    } catch (Throwable thrown) {
      // Lets the checked IOException leave apply, which declares none.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
