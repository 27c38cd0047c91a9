/*
 * Serializes the command-line words as one list with each serializer in turn, then prints the
 * serializer's name, the byte count and the list read back from the container.
 */
import com.lanbelor.groups.util.ObjSerializer;
import com.lanbelor.groups.util.SerializeContainer;

import java.util.ArrayList;
import java.util.Arrays;

public class SerializeWords {
	public static void main(String[] args) throws Exception {
		ObjSerializer s = ObjSerializer.instnace();
		ArrayList<String> words = new ArrayList<String>(Arrays.asList(args));
		// Steps through every implementation code from the first constant to the last, inclusive.
		for (int impl = ObjSerializer.IMPL_JavaObject; impl <= ObjSerializer.IMPL_JGroups; impl++) {
			SerializeContainer c = s.toByteContainer(words, impl);
			System.out.println(s.getSerializerName(impl) + ": " + c.getB().length + " bytes, back: " + s.fromByteArr(c));
		}
	}
}
