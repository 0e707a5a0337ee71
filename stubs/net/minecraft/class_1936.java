// Stand-in for Minecraft's WorldAccess: not served here.
package net.minecraft;

public interface class_1936 extends class_1924 {
	class_6880<class_1959> method_23753(class_2338 pos);
}
