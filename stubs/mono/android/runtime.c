/* Stand-in for the native side of the Mono for Android runtime (not served). mono.android.Runtime.register binds
   each native method of a method table to the trampoline of its argument shape here; the trampoline boxes the
   arguments and hands them, with the Java instance, to mono.android.Runtime.call. */
#include <jni.h>
#include <string.h>

static jclass runtime, object, integer;
static jmethodID call, value_of;

static void forward (JNIEnv *env, jobject self, int count, jobject a, jobject b)
{
	jobjectArray args = (*env)->NewObjectArray (env, count, object, NULL);
	if (count > 0)
		(*env)->SetObjectArrayElement (env, args, 0, a);
	if (count > 1)
		(*env)->SetObjectArrayElement (env, args, 1, b);
	(*env)->CallStaticVoidMethod (env, runtime, call, self, args);
}

static jobject box (JNIEnv *env, jint value)
{
	return (*env)->CallStaticObjectMethod (env, integer, value_of, value);
}

static void JNICALL none (JNIEnv *env, jobject self) { forward (env, self, 0, NULL, NULL); }
static void JNICALL an_int (JNIEnv *env, jobject self, jint a) { forward (env, self, 1, box (env, a), NULL); }
static void JNICALL two_ints (JNIEnv *env, jobject self, jint a, jint b) { forward (env, self, 2, box (env, a), box (env, b)); }
static void JNICALL an_object (JNIEnv *env, jobject self, jobject a) { forward (env, self, 1, a, NULL); }
static void JNICALL two_objects (JNIEnv *env, jobject self, jobject a, jobject b) { forward (env, self, 2, a, b); }
static void JNICALL object_int (JNIEnv *env, jobject self, jobject a, jint b) { forward (env, self, 2, a, box (env, b)); }

static const char *shapes[] = { "", "I", "II", "L", "LL", "LI" };
static void *trampolines[] = { none, an_int, two_ints, an_object, two_objects, object_int };

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass rt, jclass target, jstring name, jstring signature, jstring shape)
{
	if (!runtime) {
		runtime = (*env)->NewGlobalRef (env, rt);
		call = (*env)->GetStaticMethodID (env, rt, "call", "(Ljava/lang/Object;[Ljava/lang/Object;)V");
		object = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Object"));
		integer = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Integer"));
		value_of = (*env)->GetStaticMethodID (env, integer, "valueOf", "(I)Ljava/lang/Integer;");
	}
	const char *s = (*env)->GetStringUTFChars (env, shape, NULL);
	JNINativeMethod method = { (char *) (*env)->GetStringUTFChars (env, name, NULL), (char *) (*env)->GetStringUTFChars (env, signature, NULL), NULL };
	for (size_t i = 0; i < sizeof shapes / sizeof *shapes; i++)
		if (!strcmp (s, shapes [i]))
			method.fnPtr = trampolines [i];
	if (method.fnPtr)
		(*env)->RegisterNatives (env, target, &method, 1);
	else
		(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/UnsupportedOperationException"), s);
	(*env)->ReleaseStringUTFChars (env, shape, s);
	(*env)->ReleaseStringUTFChars (env, name, method.name);
	(*env)->ReleaseStringUTFChars (env, signature, method.signature);
}
