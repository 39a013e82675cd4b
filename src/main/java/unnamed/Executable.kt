package unnamed

interface Executable {
  fun execute(): Single<Boolean>
}
