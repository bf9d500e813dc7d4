// Stand-in for the text recognizer's options (Play-services vision): nothing to set.
package b.d.b.b.i.j;

public class m {
}
