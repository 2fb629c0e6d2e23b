package app.lambda

import java.util.NoSuchElementException

/**
 * An iterator over an array.
 *
 * @param array the array to iterate over.
 */
public class ArrayIterator<T>(@JvmField public val array: Array<T>) : Iterator<T> {
    @JvmField
    public var index = 0
    public override fun hasNext(): Boolean = index < array.size
    public override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so a failed next() leaves index at array.size and hasNext()
            // false.
            index--
            throw NoSuchElementException(e.message)
        }

    }
}
