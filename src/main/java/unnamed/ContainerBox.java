/*
 * Parses a nested chunk structure from a ByteReader into an immutable tree of Chunk objects.
 * parseContainer walks the input one chunk at a time. It fences the reader to each chunk's bounds
 * while a type-specific parser or a recursive call reads that chunk. getChild then finds a child
 * by its exact class.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;

public final class ContainerBox implements Chunk {
    public final int atomType;
    public final ImmutableList<Chunk> children;

    public ContainerBox(int atomType, ImmutableList<Chunk> children) {
        this.atomType = atomType;
        this.children = children;
    }

    /**
     * Dispatches on the chunk type to the matching parser. Unknown types give null, and the caller
     * skips them. track is passed only to the format-chunk parser.
     */
    @Nullable
    public static Chunk createAtom(int atomType, int track, ByteReader input) {
        switch (atomType) {
            case 1718776947:
                return FormatChunk.parseFrom(track, input);
            case 1751742049:
                return MainHeaderChunk.parseFrom(input);
            case 1752331379:
                return StreamHeaderChunk.parseFrom(input);
            case 1852994675:
                return NameChunk.parseFrom(input);
            default:
                return null;
        }
    }

    public static ContainerBox parseContainer(int type, ByteReader input) {
        ImmutableList.Builder<Chunk> decoderConfigurationChildren = new ImmutableList.Builder<>();
        // Despite its name, this holds the caller's limit. It is restored after each chunk so
        // later chunks and the caller see the original bounds.
        int position = input.limit();
        // Holds the track type from the most recent stream-header chunk and is handed to the
        // format chunks that follow it. It stays -2 until such a chunk is seen.
        int colorInfo = -2;
        // Each chunk starts with a type int and a size int, and the loop needs more than 8 bytes
        // left. A negative size, or one larger than what remains, ends parsing and keeps the
        // children read so far.
        while (input.bytesLeft() > 8) {
            int atomType = input.readInt();
            int atomSize = input.readInt();
            if (atomSize < 0 || atomSize > input.bytesLeft()) {
                break;
            }
            // Example: if the header ends at position 108 and the size is 20, the next chunk
            // starts at 128. The limit is set there so the parser cannot read past this chunk, and
            // the position jumps to 128 afterwards however much the parser consumed.
            int nextAtomPosition = input.getPosition() + atomSize;
            input.setLimit(nextAtomPosition);
            Chunk atom;
            // nested list chunk
            if (atomType == 1414744396) {
                // The first int of a list chunk is its own type, and the recursive call parses the
                // rest of that chunk as its children.
                atom = parseContainer(input.readInt(), input);
            } else {
                atom = createAtom(atomType, colorInfo, input);
            }
            if (atom != null) {
                if (atom.getType() == 1752331379) {
                    colorInfo = ((StreamHeaderChunk) atom).getTrackType();
                }
                decoderConfigurationChildren.add(atom);
            }
            input.setPosition(nextAtomPosition);
            input.setLimit(position);
        }
        return new ContainerBox(type, decoderConfigurationChildren.build());
    }

    @Nullable
    public <T extends Chunk> T getChild(Class<T> atomClass) {
        ImmutableList<Chunk> atoms = children;
        for (int i = 0, size = atoms.size(); i < size; i++) {
            Chunk atom = atoms.get(i);
            // The class comparison is exact, so subclasses do not match, and the first matching
            // child wins.
            if (atom.getClass() == atomClass) {
                return (T) atom;
            }
        }
        return null;
    }

    @Override
    public int getType() {
        return atomType;
    }
}
