// Stand-in.
package net.minecraftforge.forgespi.language;

import org.objectweb.asm.Type;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Collectors;

public class ModFileScanData {
	private final List<AnnotationData> annotations = new ArrayList<>();
	/**
	 * Loads each .class file under root by reflection without initialising it, unlike Forge, which
	 * reads class bytes with ASM; only class and field annotations are kept.
	 */
	public ModFileScanData(Path root) throws Exception {
		for (Path file : (Iterable<Path>) Files.walk(root).filter(file -> file.toString().endsWith(".class"))::iterator) {
			Class<?> clazz = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, getClass().getClassLoader());
			for (Annotation annotation : clazz.getDeclaredAnnotations())
				annotations.add(new AnnotationData(annotation, clazz, null));
			for (Field field : clazz.getDeclaredFields())
				for (Annotation annotation : field.getDeclaredAnnotations())
					annotations.add(new AnnotationData(annotation, clazz, field));
		}
	}
	public List<AnnotationData> getAnnotations() { return annotations; }
	public List<Field> fieldsWith(Class<? extends Annotation> type) {
		return annotations.stream().filter(data -> data.field != null && data.annotationType.equals(Type.getType(type))).map(data -> data.field).collect(Collectors.toList());
	}
	public static class AnnotationData {
		private final Type annotationType, classType;
		private final Field field;
		AnnotationData(Annotation annotation, Class<?> clazz, Field field) {
			this.annotationType = Type.getType(annotation.annotationType());
			this.classType = Type.getType(clazz);
			this.field = field;
		}
		public Type getAnnotationType() { return annotationType; }
		public Type getClassType() { return classType; }
	}
}
