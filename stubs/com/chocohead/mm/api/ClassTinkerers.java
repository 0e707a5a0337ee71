// Stand-in for Fabric-ASM (Manningham Mills): no registry serves it; adds enum constants while classes load.
package com.chocohead.mm.api;

import static org.objectweb.asm.Opcodes.*;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;

public final class ClassTinkerers {
	private static final String ENUM_INIT = "(Ljava/lang/String;I)V";
	private static final Map<String, List<String[]>> ADDITIONS = new ConcurrentHashMap<>();
	private static final Map<String, String> SUBCLASSES = new ConcurrentHashMap<>();

	/**
	 * Takes no constructor parameter types, unlike Fabric-ASM's enumBuilder, so every constant
	 * added here is built from its name and ordinal alone.
	 */
	public static EnumAdder enumBuilder(String type) {
		return new EnumAdder(type.replace('.', '/'));
	}

	static synchronized void add(String type, List<String[]> additions) {
		ADDITIONS.computeIfAbsent(type, k -> new ArrayList<>()).addAll(additions);
		additions.forEach(addition -> SUBCLASSES.put(addition[1], type));
	}

	public static <E extends Enum<E>> E getEnum(Class<E> type, String name) {
		return Enum.valueOf(type, name);
	}

	public static byte[] transform(String internalName, byte[] bytes) {
		List<String[]> additions = ADDITIONS.get(internalName);
		String enumType = SUBCLASSES.get(internalName);

		if (additions == null && enumType == null) {
			return null;
		}
		ClassNode node = new ClassNode();
		new ClassReader(bytes).accept(node, 0);
		if (additions != null) {
			addConstants(node, additions);
		} else {
			extendEnum(node, enumType);
		}
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
		node.accept(writer);
		return writer.toByteArray();
	}

	private static void addConstants(ClassNode node, List<String[]> additions) {
		String desc = "L" + node.name + ";";
		node.access &= ~ACC_FINAL;
		node.permittedSubclasses = null;
		int ordinal = 0;
		String values = null;

		for (FieldNode field : node.fields) {
			ordinal += (field.access & ACC_ENUM) != 0 ? 1 : 0;
			values = (field.access & ACC_SYNTHETIC) != 0 && field.desc.equals("[" + desc) ? field.name : values;
		}
		// Replaces the values array, just before it is stored, by a longer copy holding the new constants.
		InsnList code = new InsnList();
		code.add(new LdcInsnNode(ordinal + additions.size()));
		code.add(new MethodInsnNode(INVOKESTATIC, "java/util/Arrays", "copyOf", "([Ljava/lang/Object;I)[Ljava/lang/Object;"));
		code.add(new TypeInsnNode(CHECKCAST, "[" + desc));
		for (String[] addition : additions) {
			node.fields.add(new FieldNode(ACC_PUBLIC | ACC_STATIC | ACC_FINAL | ACC_ENUM, addition[0], desc, null, null));
			code.add(new InsnNode(DUP));
			code.add(new LdcInsnNode(ordinal));
			code.add(new TypeInsnNode(NEW, addition[1]));
			code.add(new InsnNode(DUP));
			code.add(new LdcInsnNode(addition[0]));
			code.add(new LdcInsnNode(ordinal++));
			code.add(new MethodInsnNode(INVOKESPECIAL, addition[1], "<init>", ENUM_INIT));
			code.add(new InsnNode(DUP));
			code.add(new FieldInsnNode(PUTSTATIC, node.name, addition[0], desc));
			code.add(new InsnNode(AASTORE));
		}
		for (MethodNode method : node.methods) {
			if (method.name.equals("<init>") && method.desc.equals(ENUM_INIT)) {
				method.access = method.access & ~(ACC_PRIVATE | ACC_PROTECTED) | ACC_PUBLIC;
			} else if (method.name.equals("<clinit>")) {
				for (AbstractInsnNode insn : method.instructions.toArray()) {
					if (insn instanceof FieldInsnNode put && put.getOpcode() == PUTSTATIC && put.name.equals(values) && put.owner.equals(node.name)) {
						method.instructions.insertBefore(put, code);
					}
				}
			}
		}
		if (code.size() > 0) {
			throw new IllegalStateException("No values array stored in " + node.name);
		}
	}

	private static void extendEnum(ClassNode node, String enumType) {
		String oldSuper = node.superName;
		node.superName = enumType;

		for (MethodNode method : node.methods) {
			if (method.name.equals("<init>") && method.desc.equals("()V")) {
				method.desc = ENUM_INIT;

				for (AbstractInsnNode insn : method.instructions.toArray()) {
					if (insn instanceof MethodInsnNode call && call.getOpcode() == INVOKESPECIAL && call.owner.equals(oldSuper) && call.name.equals("<init>")) {
						call.owner = enumType;
						call.desc = ENUM_INIT;
						method.instructions.insertBefore(call, new VarInsnNode(ALOAD, 1));
						method.instructions.insertBefore(call, new VarInsnNode(ILOAD, 2));
					}
				}
			}
		}
	}
}
