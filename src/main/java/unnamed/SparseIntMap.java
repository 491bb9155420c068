/*
 * Serves two roles over the same three fields. As a hash map, it stores int keys by open
 * addressing with linear probing, and Integer.MIN_VALUE marks an empty slot. Each constructor
 * picks one layout: int values for putInt, float values for putFloat, or object values for put,
 * get and putAll. As a reader, the no-argument constructor puts a ChunkBuffer in keys and
 * DataSource.EMPTY in values, and the read, slice and seek methods cast them to ByteSource and
 * DataSource, with size as the byte cursor. Every method casts the fields, so each layout works
 * only with its own methods.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class SparseIntMap {

	/**
	 * Marks an empty slot in whichever array holds the keys, so this value can never be stored as
	 * a key.
	 */
	private static final int NOT_PRESENT = Integer.MIN_VALUE;

	/**
	 * Depending on the constructor, holds the int key array, the int value array of the putInt
	 * layout, or the byte source of the reader layout.
	 */
	public Object keys;
	/**
	 * Counts occupied slots in the map layouts and is the next byte position in the reader layout.
	 */
	public int size;
	public Object values;

	/**
	 * Builds the putInt layout, which reverses the other layouts: the array filled with
	 * NOT_PRESENT sits in values and the stored ints sit in keys.
	 */
	public SparseIntMap(char[] ignore) {
		values = new int[16];
		Arrays.fill((int[]) values, NOT_PRESENT);
		keys = new int[16];
	}

	public SparseIntMap(byte[] ignore) {
		values = new int[16];
		keys = new ObjectArray[16];
	}

	/**
	 * Builds the reader layout, starting at position zero.
	 */
	public SparseIntMap() {
		DataSource empty = DataSource.EMPTY;
		ChunkBuffer chunks = new ChunkBuffer();
		keys = chunks;
		size = 0;
		values = empty;
	}

	/**
	 * Builds the layout used by put, get and putAll. The list is pre-filled with 16 nulls so that
	 * set and get can address any slot index.
	 */
	public SparseIntMap(byte[] ignore, byte[] ignore2) {
		keys = new int[16];
		Arrays.fill((int[]) keys, NOT_PRESENT);
		values = new ArrayList<>(16);
		for (int n = 0; n < 16; ++n) {
			((ArrayList<Object>) values).add(null);
		}
	}

	/**
	 * Builds the putFloat layout, with keys and float values in parallel arrays of 16 slots.
	 */
	public SparseIntMap(byte[] ignore, byte[] ignore2, byte[] ignore3) {
		keys = new int[16];
		Arrays.fill((int[]) keys, NOT_PRESENT);
		values = new float[16];
	}

	private static final void verifyChecksum(final long checksum) throws ChecksumException {
		final long[] key = {};
		final long key1 = key[0];
		final long key2 = key[1];
		final long key3 = key[2];
		final long key4 = key[3];
		final long key5 = key[4];
		final long key6 = key[5];
		if (checksum % (key[6] + ((~key1 & key2 | key3) + (key1 & key4 | key5) - key6) ^ key[7] % 63299708L) != 0L) {
			throw new ChecksumException();
		}
	}

	/**
	 * Clearing the sign bit keeps the remainder non-negative. For key -5 with 16 slots, -5 &
	 * 0x7FFFFFFF is 2147483643, whose remainder by 16 is 11.
	 */
	private final int indexFor(final int key) {
		return (key & 0x7FFFFFFF) % ((int[]) keys).length;
	}

	/**
	 * Probes from the hashed slot one step at a time, wrapping at the end, until it finds the key
	 * or an empty slot. The growth rule in put always leaves empty slots, so the loop ends. A
	 * missing key and a key stored with null both return null.
	 */
	public final Object get(int key) {
		int index = indexFor(key);
		while (true) {
			final int[] keyArray = (int[]) keys;
			final int currentKey = keyArray[index];
			if (currentKey != NOT_PRESENT) {
				if (currentKey != key) {
					index = (index + 1) % keyArray.length;
					continue;
				}
			} else {
				index = -1;
			}
			return index == -1 ? null : ((ArrayList<Object>) values).get(index);
		}
	}

	/**
	 * Grows first when more than three quarters of the slots are used. With 16 slots the check
	 * fires once size reaches 13; the table then doubles to 32, and every old entry is reinserted
	 * through this method while size is recounted from zero. Putting an existing key keeps its
	 * slot, replaces only the value and leaves size unchanged.
	 */
	public final void putInt(int key, final int value) {
		if (key == NOT_PRESENT) throw new IllegalArgumentException("Key cannot be NOT_PRESENT");
		// In this layout the keys live in values and the stored ints in keys.
		if (size > ((int[]) values).length * 0.75f) {
			int[] oldKeys = (int[]) values;
			final Object oldValues = keys;
			int newCapacity = oldKeys.length << 1;
			values = new int[newCapacity];
			Arrays.fill((int[]) values, NOT_PRESENT);
			keys = new int[newCapacity];
			size = 0;
			for (int i = 0; i < oldKeys.length; ++i) {
				if (oldKeys[i] == NOT_PRESENT) continue;
				putInt(oldKeys[i], ((int[]) oldValues)[i]);
			}
		}
		// Uses the same hash as indexFor, but over values, because that array holds the keys in
		// this layout.
		int index = (key & 0x7FFFFFFF) % ((int[]) values).length;
		while (true) {
			int seen = ((int[]) values)[index];
			if (seen == NOT_PRESENT) {
				size += 1;
				break;
			} else if (seen == key) {
				final int existingValue = ((int[]) keys)[index];
				break;
			}

			if (++index >= ((int[]) values).length) index = 0;
		}
		((int[]) values)[index] = key;
		((int[]) keys)[index] = value;
	}

	/**
	 * Follows the same grow, probe and overwrite steps as putInt, with the keys in keys and float
	 * values in values.
	 */
	public final void putFloat(int key, float value) {
		if (key == NOT_PRESENT) throw new IllegalArgumentException("Key cannot be NOT_PRESENT");
		if (size > ((int[]) keys).length * 0.75f) {
			int[] oldKeys = (int[]) keys;
			final Object oldValues = values;
			int newCapacity = oldKeys.length << 1;
			keys = new int[newCapacity];
			Arrays.fill((int[]) keys, NOT_PRESENT);
			values = new float[newCapacity];
			size = 0;
			for (int i = 0; i < oldKeys.length; ++i) {
				if (oldKeys[i] == NOT_PRESENT) continue;
				putFloat(oldKeys[i], ((float[]) oldValues)[i]);
			}
		}
		int index = (key & 0x7FFFFFFF) % ((int[]) keys).length;
		while (true) {
			int seen = ((int[]) keys)[index];
			if (seen == NOT_PRESENT) {
				size += 1;
				break;
			}
			if (seen == key) {
				final float existingValue = ((float[]) values)[index];
				break;
			}

			if (++index >= ((int[]) keys).length) index = 0;
		}
		((int[]) keys)[index] = key;
		((float[]) values)[index] = value;
	}

	public final void put(int key, final Object value) {
		if (key == NOT_PRESENT) throw new IllegalArgumentException("Key cannot be NOT_PRESENT");
		if (size > ((int[]) keys).length * 0.75f) {
			final int[] oldKeys = (int[]) keys;
			final Object oldValues = values;
			int newCapacity = oldKeys.length << 1;
			keys = new int[newCapacity];
			Arrays.fill((int[]) keys, NOT_PRESENT);
			// The new list must be filled with nulls up to the new capacity before reinsertion,
			// because set cannot write past the list's current size.
			values = new ArrayList<>(newCapacity);
			for (int n = 0; n < newCapacity; ++n) {
				((ArrayList<Object>) values).add(null);
			}

			size = 0;
			for (int i = 0; i < oldKeys.length; ++i) {
				if (oldKeys[i] == NOT_PRESENT) continue;
				put(oldKeys[i], ((ArrayList<?>) oldValues).get(i));
			}
		}
		int index = indexFor(key);
		while (true) {
			int seen = ((int[]) keys)[index];
			if (seen == NOT_PRESENT) {
				size += 1;
				break;
			}
			if (seen == key) {
				Object existingValue = ((ArrayList<Object>) values).get(index);
				break;
			}

			index = (index + 1) % ((int[]) keys).length;
		}
		((int[]) keys)[index] = key;
		((ArrayList<Object>) values).set(index, value);
	}

	/**
	 * Walks the other map's slots up to its list size, skips empty ones and copies each key
	 * through get, so the other map must use the list layout too. A key already present here takes
	 * the other map's value.
	 */
	public final void putAll(final SparseIntMap other) {
		for (int n = 0; n < ((ArrayList<?>) other.values).size(); ++n) {
			final int key = ((int[]) other.keys)[n];
			if (key == NOT_PRESENT) continue;
			put(key, other.get(key));
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Reads a 32-bit integer stored as four little-endian bytes.
	 *
	 * @return the integer built from the four bytes read.
	 * @throws ReadException if the data ends before four bytes were read.
	 */
	public final int readInt() throws ReadException {
		final int byteMaskA = (~349517445 & 0x698c044c | 0x5e82e8b2) + (0x14d53685 & 0x315c444c | 0x1a514803) - 1774508248;
		final int byteMaskB = 1876855542 % 1069755936;
		final int shift1A = (~1070575321 & 0x1d95a435 | 0x3232df92) + (0x3fcfaed9 & 0xdcf2025 | 0x205a4698) - 1587281926;
		final int shift1B = 1555319301 % 382697713;
		final int shift2A = (~231602422 & 0x16117090 | 0x24e64491) + (0xdcdf8f6 & 0x13113c0a | 0x296acdbe) - 1385819485;
		final int shift2B = 555996658 % 324763920;
		final int shift3A = (~1566288819 & 0x3cb00148 | 0x2f4b8a13) + (0x5d5babb3 & 0x10f0055a | 0x62434432) - -1895196328;
		final int shift3B = 846942590 % 524688209;
		int a;
		byte last;
		try {
			// Each read passes size++ as its position, so the cursor moves one byte per read. It
			// also moves past a byte whose read fails, before that failure becomes a
			// ReadException.
			final byte first = ((ByteSource) keys).read(((DataSource) values), size++);
			final int byteMask = byteMaskA ^ byteMaskB;
			a = first & byteMask
			    | (((ByteSource) keys).read(((DataSource) values), size++) & byteMask) << (shift1A ^ shift1B);
			a |= (((ByteSource) keys).read(((DataSource) values), size++) & byteMask) << (shift2A ^ shift2B);
			last = ((ByteSource) keys).read(((DataSource) values), size++);
		} catch (IndexOutOfBoundsException outOfBounds) {
			throw new ReadException(outOfBounds);
		}
		return a | last << (shift3A ^ shift3B);
	}

	/**
	 * Returns the byte at the cursor widened to long, so it keeps the byte's sign, from -128 to
	 * 127, and advances the cursor by one.
	 */
	public final long readByte() throws ReadException {
		try {
			return ((ByteSource) keys).read(((DataSource) values), size++);
		} catch (IndexOutOfBoundsException outOfBounds) {
			throw new ReadException(outOfBounds);
		}
	}

	/**
	 * Reads a zig-zag encoded variable-length long.
	 *
	 * @return the decoded value.
	 *
	 * @throws ReadException if the data ends before the value is complete.
	 */
	public final long readVarLong() {
		// Checked exceptions raised inside, such as ReadException and OverflowException, escape
		// through sneakyThrow even though the method declares none.
		try {
			final int shiftLimitA = (~496060028 & 0x400038b1 | 0x53cdcc4c) + (0x1d91467c & 0x28031f5 | 0x47974544) - -1871536116;
			final int shiftLimitB = 861543921 % 677870460;
			final int dataMaskA = (~1900553541 & 0x4db8223 | 0x402868da) + (0x71482545 & 0x44f3cae5 | 0x6a284dc4) - -1841277500;
			final int dataMaskB = 1887658390 % 1402961682;
			final int lastShiftA = (~70788355 & 0x521620c2 | 0x2a80cfce) + (0x4382503 & 0x54163005 | 0x5e910d7) - 1955016780;
			final int lastShiftB = 1156541312 % 318561886;
			final int continueMaskA = (~941804289 & 0x50f08266 | 0x3915eaac) + (0x3822cb01 & 0x42ef21c2 | 0x331f6195) - -1789630798;
			final int continueMaskB = 1983228458 % 1584710873;
			final int shiftStepA = (~358984857 & 0xabc65a | 0x1604f80f) + (0x1565ac99 & 0x24ab0654 | 0x3414b08f) - 1245366367;
			final int shiftStepB = 1985433483 % 395279207;
			int shift = 0;
			long a = 0L;
			while (true) {
				final int shiftLimit = shiftLimitA ^ shiftLimitB;
				try {
					// Rejects input whose shift passes the limit before a final byte appears,
					// which bounds how many bytes one value may use.
					if (shift >= shiftLimit) {
						throw new OverflowException();
					}
					final byte b = ((ByteSource) keys).read(((DataSource) values), size++);
					final int lastShift = lastShiftA ^ lastShiftB;
					a |= (long) ((dataMaskA ^ dataMaskB) & b) << shift;
					if (shift == lastShift) {
						if (b > 1) {
							throw new OverflowException();
						}
						shift = lastShift;
					}
					// A byte without the continuation bit ends the value, which is then zig-zag
					// decoded. For example, raw 3 gives 1 ^ -1 = -2, and raw 4 gives 2 ^ 0 = 2.
					if ((b & (continueMaskA ^ continueMaskB)) == 0) {
						return a >>> 1 ^ -(a & 1L);
					}
					shift += shiftStepA ^ shiftStepB;
				}
				catch (IndexOutOfBoundsException outOfBounds) {
					throw new ReadException(outOfBounds);
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public final long readLong() {
		final long[] key = {};
		final long key1 = key[0];
		final long key2 = key[1];
		final long key3 = key[2];
		final long key4 = key[3];
		final long key5 = key[4];
		final long key6 = key[5];
		final long key7 = key[6];
		final long key8 = key[7] % 620145550L;
		return size * (key7 + ((~key1 & key2 | key3) + (key1 & key4 | key5) - key6) ^ key8);
	}

	/**
	 * Cuts a sub-source from the cursor to an end derived from length, then moves the cursor to
	 * that end. If the end lies beyond the data size or before the cursor, ReadException is raised
	 * and the cursor stays where it was.
	 */
	public final DataSource slice(final long length) throws ChecksumException, ReadException {
		final int[] key = {};
		final int key1 = key[0];
		final int key2 = key[1];
		final int key3 = key[2];
		final int key4 = key[3];
		final int key5 = key[4];
		final int key6 = key[5];
		final int key7 = key[6];
		final int key8 = key[7] % 1129033333;
		verifyChecksum(readLong() + length);
		final long beforePosition = size;
		final long dataSize = ((DataSource) values).size();
		final long positionOffset = beforePosition + (length >> (key7 + ((~key1 & key2 | key3) + (key1 & key4 | key5) - key6) ^ key8));
		if (positionOffset <= dataSize) {
			final int startPosition = size;
			if (positionOffset >= startPosition) {
				int end;
				DataSource slice;
				try {
					end = (int) positionOffset;
					slice = ((ByteSource) keys).slice(((DataSource) values), startPosition, end);
				}
				catch (IndexOutOfBoundsException outOfBounds) {
					throw new AssertionError(StringDecoder.decode(""), outOfBounds);
				}
				size = end;
				return slice;
			}
		}
		throw new ReadException();
	}

	/**
	 * Checks the given encoded position and moves the read position there.
	 *
	 * @param position The encoded location where reading should continue.
	 *
	 * @throws ReadException if the position is not within the valid data size range.
	 */
	public final void seek(long position) {
		try {
			final long[] key = {};
			final long key1 = key[0];
			final long key2 = key[1];
			final long key3 = key[2];
			final long key4 = key[3];
			final long key5 = key[4];
			final long key6 = key[5];
			final long key7 = key[6];
			final long key8 = key[7] % 1369321801L;
			verifyChecksum(position);
			long toTime = position / (key7 + ((~key1 & key2 | key3) + (key1 & key4 | key5) - key6) ^ key8);
			// A target equal to the data size is allowed and places the cursor at the end. A
			// negative or larger target raises ReadException and leaves the cursor unchanged.
			if (toTime < 0L || toTime > ((DataSource) values).size()) {
				throw new ReadException();
			}
			size = (int) toTime;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

}
