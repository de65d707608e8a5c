// Stand-in for Fabric Loader: starts the mod and applies its mixins' head injections.
package net.fabricmc.loader;

import com.google.gson.Gson;
import java.nio.ByteBuffer;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.util.*;

public class Knot extends ClassLoader {
    private static Knot knot;
    private final Map<String, ClassNode> mixins = new HashMap<>();

    private Knot() throws Exception {
        super(getPlatformClassLoader());
        Map<?, ?> mod = json("fabric.mod.json");
        for (Object file : (List<?>) mod.get("mixins")) {
            Map<?, ?> config = json((String) file);
            for (Object name : (List<?>) config.get("mixins")) {
                ClassNode mixin = node(config.get("package") + "." + name);
                // Only the first class in a mixin's @Mixin value gets it here; Mixin itself
                // applies a mixin to every listed target.
                mixins.put(Annotations.<List<Type>>getValue(Annotations.getInvisible(mixin, Mixin.class)).get(0).getClassName(), mixin);
            }
        }
        for (Object main : (List<?>) ((Map<?, ?>) mod.get("entrypoints")).get("main")) {
            Class<?> entrypoint = loadClass((String) main);
            entrypoint.getMethod("onInitialize").invoke(entrypoint.getConstructor().newInstance());
        }
    }

    public static Knot start() throws Exception {
        return knot = knot == null ? new Knot() : knot;
    }

    public static void main(String[] args) throws Exception {
        start().loadClass(args[0]).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
    }

    private static Map<?, ?> json(String name) throws Exception {
        return new Gson().fromJson(new String(Knot.class.getResourceAsStream("/" + name).readAllBytes()), Map.class);
    }

    private static ClassNode node(String name) throws Exception {
        ClassNode node = new ClassNode();
        new ClassReader(Knot.class.getResourceAsStream("/" + name.replace('.', '/') + ".class")).accept(node, 0);
        return node;
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        if (name.matches("(org|com)\\..*|" + Knot.class.getName())) return Knot.class.getClassLoader().loadClass(name);
        try {
            ClassNode target = node(name), mixin = mixins.get(name);
            if (mixin != null) inject(target, mixin);
            ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
            target.accept(writer);
            return defineClass(name, ByteBuffer.wrap(writer.toByteArray()), null);
        } catch (Exception e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    // Calls each @Inject handler at the head of its methods, with a null CallbackInfo.
    private static void inject(ClassNode target, ClassNode mixin) {
        for (MethodNode handler : mixin.methods) {
            AnnotationNode inject = Annotations.getVisible(handler, Inject.class);
            if (inject == null) continue;
            for (MethodNode method : target.methods) {
                // Methods are matched by bare name only, so every overload with that name gets the
                // call, and @At and cancellable are not read, unlike Mixin.
                if (!Annotations.<List<String>>getValue(inject, "method").contains(method.name)) continue;
                InsnList call = new InsnList();
                call.add(new VarInsnNode(Opcodes.ALOAD, 0));
                Bytecode.loadArgs(Type.getArgumentTypes(method.desc), call, 1);
                call.add(new InsnNode(Opcodes.ACONST_NULL));
                call.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, target.name, handler.name, handler.desc));
                method.instructions.insert(call);
            }
            handler.accept(new ClassRemapper(target, new SimpleRemapper(mixin.name, target.name)));
        }
    }
}
